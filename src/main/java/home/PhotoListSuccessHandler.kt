package home

import state.Resource
import u2.Photo

class PhotoListSuccessHandler(private val viewModel: PhotoViewModel) : (List<Photo>) -> Unit {
        override fun invoke(photoList: List<Photo>) {
            // Wraps the list, empty or not, as Success on photoUpdates.
            viewModel.photoUpdates.i(Resource.Success(photoList))
        }
    }
