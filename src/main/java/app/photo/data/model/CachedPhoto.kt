/*
 * Room table of cached photos keyed by photoId; PhotoDao filters it by album and replaces rows
 * with an equal photoId.
 */
package app.photo.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CachedPhoto(
    @PrimaryKey val photoId: String,
    val album: String,
    val date: String,
    val url: String,
    val thumbnail: String,
    val favorite: Boolean
)
