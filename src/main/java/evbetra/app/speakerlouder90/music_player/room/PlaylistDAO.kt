/*
 * Room data-access interface over two tables: playlist, and playlist_item, whose rows link a
 * playlist_id to an audio_id. Every method is a suspend function, so it must be called from a
 * coroutine, and Room generates the implementation.
 */
package evbetra.app.speakerlouder90.music_player.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface PlaylistDAO {

    /**PLAYLISTS*/
    @Query("SELECT * FROM playlist")
    suspend fun getAll(): List<CreatePlaylistModel>

    @Query("SELECT name FROM playlist")
    suspend fun getPlaylistNames(): List<String>

    @Insert
    suspend fun insert(model: CreatePlaylistModel)

    @Update
    suspend fun update(model: CreatePlaylistModel)

    @Delete
    suspend fun delete(model: CreatePlaylistModel)

    /**
     * Deletes only the playlist row with this id; this query touches no playlist_item rows.
     */
    @Query("DELETE FROM playlist WHERE id = :playlistId")
    suspend fun deletePlaylist(playlistId: Int)

    /**PLAYLIST SONGS*/
    @Query("SELECT * FROM playlist_item WHERE playlist_id = :playlistId")
    suspend fun getPlaylistSong(playlistId: Int): List<AddSongPlaylistModel>

    @Query("SELECT audio_id FROM playlist_item WHERE playlist_id = :playlistId")
    suspend fun getAllAudioId(playlistId: Int): List<Long>

    @Insert
    suspend fun addSongIntoPlaylist(model: AddSongPlaylistModel)

    /**
     * Removes every row that matches both the playlist id and the audio id.
     */
    @Query("DELETE FROM playlist_item WHERE playlist_id = :playlistId AND audio_id = :audioId")
    suspend fun deletePlaylistSong(playlistId: Int, audioId: Long)

    @Query("DELETE FROM playlist_item WHERE playlist_id = :playlistId")
    suspend fun deletePlaylistSongs(playlistId: Int)
}
