/*
 * Room database for the playlist and playlist_item tables at version 5, stored in playlist.db.
 * invoke returns one shared instance, built on the first call from the given Context.
 */
package evbetra.app.speakerlouder90.music_player.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [CreatePlaylistModel::class, AddSongPlaylistModel::class], exportSchema = false, version = 5)
abstract class DatabaseClient : RoomDatabase() {

    abstract fun playlistDao(): PlaylistDAO

    companion object {

        @Volatile
        private var INSTANCE: DatabaseClient? = null

        private val LOCK = Any()
        private const val DB_NAME = "playlist.db"


        /**
         * Double-checked locking: once the database is built, the volatile read skips the lock.
         * The second null check inside synchronized stops two threads that both saw null from
         * building two databases.
         */
        fun invoke(context: Context): DatabaseClient {
            return INSTANCE ?: synchronized(LOCK) {
                INSTANCE
                    ?: buildDatabase(context).also {
                        INSTANCE = it
                    }
            }
        }

        val MIGRATION_1_2 = object : Migration(5,6){
            override fun migrate(database: SupportSQLiteDatabase) {
                // no schema changes to apply
            }
        }

        private fun buildDatabase(context: Context): DatabaseClient {
            return Room.databaseBuilder(context, DatabaseClient::class.java, DB_NAME).build()
        }

    }


}
