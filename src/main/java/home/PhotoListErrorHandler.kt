/*
 * Publishes a failure as Resource.Error on the view model's photoUpdates.
 */
package home

import state.Resource

class PhotoListErrorHandler(private val viewModel: PhotoViewModel) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            viewModel.photoUpdates.value = Resource.Error(throwable)
        }
    }
