/*
 * Drives AppDatabase's playlist and song operations inside runBlocking, checking their return
 * flags and reading state back through getAll and getPlaylistSong. Each test instance adds a
 * nanoTime tag to its playlist names and asserts only on its own names and ids, so rows left by
 * other tests never match.
 */
package evbetra.app.speakerlouder90.music_player.room

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Runs through AppDatabase as the app's start sets it up; the database is shared between tests. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * getApplication() makes sure Robolectric's application exists before the tests below use
     * AppDatabase.
     */
    init {
        RuntimeEnvironment.getApplication()
    }

    private val tag = System.nanoTime()

    private suspend fun names() = AppDatabase.getAll().map { it.name }

    private suspend fun playlist(name: String): CreatePlaylistModel {
        assertTrue(AppDatabase.create(CreatePlaylistModel(name = "$name $tag", created = 1, updated = 1)))
        return AppDatabase.getAll().single { it.name == "$name $tag" }
    }

    private suspend fun add(playlist: CreatePlaylistModel, audioId: Long) = AppDatabase.addSongIntoPlaylist(
        AddSongPlaylistModel(playListId = playlist.id, audioId = audioId, path = "/music/$audioId.mp3", created = 1, updated = 1))

    private suspend fun audioIds(playlist: CreatePlaylistModel) = AppDatabase.getPlaylistSong(playlist.id).map { it.audioId }

    @Test
    fun playlists() = runBlocking {
        val rock = playlist("Rock")
        // A second create with the same name returns false and adds no row, so the count stays at
        // 1.
        assertFalse(AppDatabase.create(CreatePlaylistModel(name = "Rock $tag", created = 2, updated = 2)))
        assertEquals(1, names().count { it == "Rock $tag" })

        AppDatabase.update(rock.copy(name = "Jazz $tag"))
        assertTrue("Jazz $tag" in names() && "Rock $tag" !in names())

        val pop = playlist("Pop")
        AppDatabase.delete(pop)
        assertTrue("Pop $tag" !in names() && "Jazz $tag" in names())
    }

    @Test
    fun songs() = runBlocking {
        val first = playlist("First")
        val second = playlist("Second")
        assertTrue(add(first, 1))
        // The same audio id is refused twice in one playlist but accepted in another, so
        // uniqueness holds per playlist.
        assertFalse(add(first, 1))
        assertTrue(add(first, 2))
        assertTrue(add(second, 1))
        assertEquals(listOf(1L, 2L), audioIds(first))
        assertEquals(listOf(1L), audioIds(second))

        AppDatabase.deleteSongFromPlaylist(first.id, 1)
        assertEquals(listOf(2L), audioIds(first))

        // This removes the playlist itself as well as its songs, and leaves second's songs
        // untouched.
        AppDatabase.deletePlaylistSongs(first.id)
        assertTrue("First $tag" !in names())
        assertEquals(emptyList<Long>(), audioIds(first))
        assertEquals(listOf(1L), audioIds(second))
    }
}
