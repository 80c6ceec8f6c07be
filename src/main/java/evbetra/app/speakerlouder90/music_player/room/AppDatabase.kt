/*
 * Singleton facade over the Room PlaylistDAO for playlists and their songs. setup must run once
 * with a Context to get the DAO from DatabaseClient; the other functions are suspend and delegate
 * to it. Creating a playlist or adding a song first reads the stored names or audio ids. On a
 * duplicate it skips the insert and returns false.
 */
package evbetra.app.speakerlouder90.music_player.room

import android.content.Context

object AppDatabase {

    lateinit var playlistDAO: PlaylistDAO

    /**
     * Must run before any other call here, because playlistDAO is lateinit and throws until assigned.
     */
    fun setup(context: Context) {
        playlistDAO = DatabaseClient.invoke(context).playlistDao()
    }

    /**get playlist*/
    suspend fun getAll(): ArrayList<CreatePlaylistModel> = playlistDAO.getAll() as ArrayList<CreatePlaylistModel>

    suspend fun create(model: CreatePlaylistModel): Boolean {
        val previousPlaylist = playlistDAO.getPlaylistNames()
        return if (!previousPlaylist.contains(model.name)) {
            playlistDAO.insert(model)
            true
        } else false

    }

    suspend fun update(model: CreatePlaylistModel) = playlistDAO.update(model)

    suspend fun delete(model: CreatePlaylistModel) = playlistDAO.delete(model)

    /**PLAYLIST SONGS*/
    suspend fun getPlaylistSong(playlistId: Int): List<AddSongPlaylistModel> {
        return playlistDAO.getPlaylistSong(playlistId)
    }

    suspend fun addSongIntoPlaylist(model: AddSongPlaylistModel): Boolean {
        val previousList = playlistDAO.getAllAudioId(model.playListId)
        return if (!previousList.contains(model.audioId)) {
            playlistDAO.addSongIntoPlaylist(model)
            true
        } else {
            false
        }

    }

    suspend fun deleteSongFromPlaylist(playlistId: Int, audioId: Long){
        playlistDAO.deletePlaylistSong(playlistId, audioId)
    }

    /**
     * Song rows are removed before the playlist row, so no playlist_item rows are left holding the
     * deleted playlist's id.
     */
    suspend fun deletePlaylistSongs(playlistId: Int) {
        playlistDAO.deletePlaylistSongs(playlistId)
        playlistDAO.deletePlaylist(playlistId)
    }
}
