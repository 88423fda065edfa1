/*
 * Domain photo passed between screens; it is Serializable so it can be put into an Intent extra
 * under EXTRA_PHOTO.
 */
package app.photo.domain

data class Photo(
    @JvmField val id: String,
    val album: String,
    val date: String,
    @JvmField val url: String,
    val thumbnail: String,
    val favorite: Boolean = false
) : java.io.Serializable
