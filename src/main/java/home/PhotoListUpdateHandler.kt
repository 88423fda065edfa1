package home

import state.Resource
import u2.Photo

class PhotoListUpdateHandler(private val viewModel: PhotoViewModel) : (List<Photo>) -> Unit {
        override fun invoke(photoList: List<Photo>) {
            // Same publishing as PhotoListSuccessHandler, on photoUpdates.
            viewModel.photoUpdates.i(Resource.Success(photoList))
        }
    }
