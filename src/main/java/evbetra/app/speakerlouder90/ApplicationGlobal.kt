/*
 * Sets up process-wide state when the app starts: lazily built preferences, dispatcher, repository
 * and data sources, a static instance, a default package list, the database, a fixed night theme
 * and startup initialization. It then checks whether every listed permission is granted and passes
 * that flag on. None of the lazy fields is built until first read, and both sources read
 * preferences through getPreferences.
 */
package evbetra.app.speakerlouder90

import android.content.pm.PackageManager
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.work.Configuration

import evbetra.app.speakerlouder90.music_player.room.AppDatabase

import common.AppPreferences
import common.Dispatcher
import common.Permissions

import data.LocalSource
import data.RemoteSource
import data.Repository

import base.BaseApplication

import startup.AppInitializer

class ApplicationGlobal : BaseApplication(), Configuration.Provider {
    private val preferences = lazy { AppPreferences(this) }
    private val dispatcher = lazy { Dispatcher() }
    /**
     * Reading the repository also forces the dispatcher to be built, since its value is passed in.
     */
    private val repository = lazy { Repository(this, dispatcher.value) }
    private val localSource = lazy { LocalSource(getPreferences()) }
    private val remoteSource = lazy { RemoteSource(getPreferences()) }

    fun getPreferences(): AppPreferences {
        return preferences.value
    }

    companion object {
        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var instance: ApplicationGlobal
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        // Initialize default preferences
        val prefs = getPreferences()
        // The defaults are written only when the key is absent, so a list saved on an earlier run
        // is never overwritten.
        if (!prefs.sharedPreferences.contains("selected_packages")) {
            prefs.putStringList("selected_packages", arrayListOf(
                "com.google.android.youtube",
                "com.whatsapp",
                "com.skype.raider",
                "us.zoom.videomeetings",
                "com.netflix.mediaclient",
                "com.spotify.music",
                "evbetra.app.speakerlouder90"
            ))
        }

        // Room DB setup
        AppDatabase.setup(this)

        // Always use the dark theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

        AppInitializer.init(this)

        // The intro counts as complete once every permission is granted
        var isIntroDone = true
        // The loop never breaks, and one denied permission leaves the flag false; an empty list
        // leaves it true.
        for (permission in Permissions.permissionList) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                isIntroDone = false
            }
        }

        // The flag goes out under the key "intro_complete" on every app start.
        com.zipoapps.premiumhelper.e_2
            .a_2
            .a()
            .h
            .o(isIntroDone, "intro_complete")
    }

    // WorkManager configuration
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO)
            .build()
}
