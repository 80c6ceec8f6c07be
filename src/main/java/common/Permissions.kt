/*
 * Chooses the audio-read permission by API level: READ_MEDIA_AUDIO from Android 13 (TIRAMISU)
 * upward, otherwise READ_EXTERNAL_STORAGE.
 */
package common

import android.Manifest
import android.os.Build

object Permissions {
    /** Runtime permissions needed to read the audio files that playlists hold. */
    val permissionList: List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.READ_MEDIA_AUDIO)
        else listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
}
