/*
 * Publishes a received photo list as Resource.Success on the view model's photoUpdates, replacing
 * its previous value.
 */
package home

import state.Resource
import app.photo.domain.Photo

class PhotoListSuccessHandler(private val viewModel: PhotoViewModel) : (List<Photo>) -> Unit {
        override fun invoke(photoList: List<Photo>) {
            viewModel.photoUpdates.value = Resource.Success(photoList)
        }
    }
