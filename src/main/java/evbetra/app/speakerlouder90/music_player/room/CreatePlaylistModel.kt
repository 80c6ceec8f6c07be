package evbetra.app.speakerlouder90.music_player.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull
import java.io.Serializable

/**
 * Playlist row. id 0 lets Room generate the key. Name uniqueness is checked in AppDatabase.create,
 * not by the table.
 */
@Entity(tableName = "playlist")
data class CreatePlaylistModel(@PrimaryKey(autoGenerate = true)  var id: Int = 0,
                               @NotNull  @ColumnInfo(name = "name")  var name:String,
                               @NotNull  @ColumnInfo(name = "created") var created:Long,
                               @NotNull  @ColumnInfo(name = "updated") var updated:Long): Serializable
