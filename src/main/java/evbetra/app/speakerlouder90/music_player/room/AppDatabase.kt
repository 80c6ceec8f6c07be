package evbetra.app.speakerlouder90.music_player.room

import android.content.Context

object AppDatabase {

    lateinit var taskDAO: PlaylistDAO

    /**
     * Must run before any other call here, because taskDAO is lateinit and throws until assigned.
     */
    fun setup(context: Context) {
        taskDAO = DatabaseClient.invoke(context).tagsDao()
    }

    /**get playlist*/
    suspend fun getAll(): ArrayList<CreatePlaylistModel> = taskDAO.getAll() as ArrayList<CreatePlaylistModel>

    /**
     * Returns false and inserts nothing when a playlist already has exactly this name.
     */
    suspend fun create(model: CreatePlaylistModel): Boolean {
        val previousPlaylist = taskDAO.getPlaylistNames()
        return if (!previousPlaylist.contains(model.name)) {
            taskDAO.insert(model)
            true
        } else false

    }

    suspend fun update(model: CreatePlaylistModel) = taskDAO.update(model)

    suspend fun delete(model: CreatePlaylistModel) = taskDAO.delete(model)

    /**PLAYLIST SONGS*/
    suspend fun getPlaylistSong(playlistId: Int): List<AddSongPlaylistModel> {
        return taskDAO.getPlaylistSong(playlistId)
    }

    /**
     * Returns false when this audioId is already in the playlist, so adding twice does not
     * duplicate it.
     */
    suspend fun addSongIntoPlaylist(model: AddSongPlaylistModel): Boolean {
        val previousList = taskDAO.getAllAudioId(model.playListId)
        return if (!previousList.contains(model.audioId)) {
            taskDAO.addSongIntoPlaylist(model)
            true
        } else {
            false
        }

    }

    suspend fun deleteSongFromPlaylist(playlistId: Int, audioId: Long){
        taskDAO.deletePlaylistSong(playlistId, audioId)
    }

    /**
     * Items go first so no playlist_item rows are left holding the removed playlist id.
     */
    suspend fun deletePlaylistSongs(playlistId: Int) {
        taskDAO.deletePlaylistSongs(playlistId)
        taskDAO.deletePlaylist(playlistId)
    }
}
