package evbetra.app.speakerlouder90.music_player.room

import android.content.Context

import androidx.room.Database
import androidx.room.v_2

@Database(entities = [CreatePlaylistModel::class, AddSongPlaylistModel::class], exportSchema = false, version = 5)
abstract class DatabaseClient : v_2() {

    abstract fun tagsDao(): PlaylistDAO

    companion object {

        @Volatile
        private var INSTANCE: evbetra.app.speakerlouder90.music_player.room.DatabaseClient? = null

        private val LOCK = Any()
        private const val DB_NAME = "playlist.db"


        fun invoke(context: Context): DatabaseClient {
            return INSTANCE ?: synchronized(LOCK) {
                INSTANCE
                    ?: buildDatabase(context).also {
                        INSTANCE = it
                    }
            }
        }

        val MIGRATION_1_2 = object : w1.a_2(5,6){
            override fun migrate(database: z1.b_2) {
                // no schema changes to apply
            }
        }

        /**
         * Only invoke calls this, under LOCK, so one instance serves the process.
         */
        private fun buildDatabase(context: Context): DatabaseClient {
            return a.a_2.f(context, DatabaseClient::class.java, DB_NAME).b()
        }

    }


}
