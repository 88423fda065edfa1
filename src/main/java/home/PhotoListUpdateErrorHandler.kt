/*
 * Posts the throwable as Resource.Error to photoUpdates, with the same effect as
 * PhotoListErrorHandler.
 */
package home

import state.Resource

class PhotoListUpdateErrorHandler(private val viewModel: PhotoViewModel) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            viewModel.photoUpdates.value = Resource.Error(throwable)
        }
    }
