package home

import state.Resource
import app.photo.domain.Photo

/**
 * Sets photoUpdates to Resource.Success holding the given list, the same as
 * PhotoListSuccessHandler.
 */
class PhotoListUpdateHandler(private val viewModel: PhotoViewModel) : (List<Photo>) -> Unit {
        override fun invoke(photoList: List<Photo>) {
            viewModel.photoUpdates.value = Resource.Success(photoList)
        }
    }
