/*
 * Room table of favorite photos keyed by id; FavoriteDao replaces, lists, finds and deletes rows
 * by that id.
 */
package app.photo.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Favorite(
    @PrimaryKey val id: String,
    val album: String,
    val date: String,
    val url: String,
    val thumbnail: String
)
