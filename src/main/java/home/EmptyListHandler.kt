/*
 * Ignores any photo list it receives; PhotoViewModel uses it for the result of its fallback fetch.
 */
package home

import app.photo.domain.Photo

internal object EmptyListHandler : (List<Photo>) -> Unit{
    override fun invoke(photoList: List<Photo>) { }
}
