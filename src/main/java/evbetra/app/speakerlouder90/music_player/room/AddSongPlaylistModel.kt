/*
 * Room entity for table playlist_item that links one audio item, identified by audio_id and path,
 * to a playlist through playlist_id. Before inserting one, AppDatabase checks its audioId against
 * the ids already stored for that playlist.
 */
package evbetra.app.speakerlouder90.music_player.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

@Entity(tableName = "playlist_item")
data class AddSongPlaylistModel(@PrimaryKey(autoGenerate = true) var id: Int = 0,
                                @NotNull @ColumnInfo(name = "playlist_id") var playListId: Int,
                                @NotNull @ColumnInfo(name = "audio_id") var audioId: Long,
                                @NotNull @ColumnInfo(name = "audio_path") var path: String,
                                @NotNull @ColumnInfo(name = "created") var created:Long,
                                @NotNull @ColumnInfo(name = "updated") var updated:Long)
