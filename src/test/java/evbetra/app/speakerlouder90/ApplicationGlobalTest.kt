/*
 * Robolectric tests of ApplicationGlobal's start-up. Robolectric creates the app and runs onCreate
 * before each test, so the first test sees a fresh start. The second test seeds preferences,
 * grants permissions and then calls onCreate again. Both tests check the saved package list, night
 * mode, the intro_complete value in the premium helper's property store, and the WorkManager
 * logging level.
 */
package evbetra.app.speakerlouder90

import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import com.zipoapps.premiumhelper.e_2
import common.Permissions
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApplicationGlobalTest {
    private val app = RuntimeEnvironment.getApplication() as ApplicationGlobal

    private fun selectedPackages(): List<String> {
        val saved = JSONArray(app.getPreferences().sharedPreferences.getString("selected_packages", null))
        return (0 until saved.length()).map { saved.getString(it) }
    }

    private fun introComplete() = e_2.a_2.a().h.values["intro_complete"]

    @Test
    fun firstStartSetsDefaultsThemeIntroAndWorkConfiguration() {
        assertEquals(listOf(
            "com.google.android.youtube", "com.whatsapp", "com.skype.raider", "us.zoom.videomeetings",
            "com.netflix.mediaclient", "com.spotify.music", "evbetra.app.speakerlouder90"
        ), selectedPackages())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(false, introComplete())
        // minimumLoggingLevel uses android.util.Log levels, where 4 is Log.INFO.
        assertEquals(4, (app as Configuration.Provider).workManagerConfiguration.minimumLoggingLevel)
    }

    @Test
    fun laterStartKeepsSavedListAndCompletesIntroOnceAllPermissionsAreGranted() {
        app.getPreferences().putStringList("selected_packages", listOf("com.whatsapp"))
        // Grants every permission in Permissions.permissionList for the SDK level the test runs
        // on.
        shadowOf(app).grantPermissions(*Permissions.permissionList.toTypedArray())
        // A second onCreate sees the seeded list and the granted permissions.
        app.onCreate()
        assertEquals(listOf("com.whatsapp"), selectedPackages())
        assertEquals(true, introComplete())
    }
}
