package home

import timber.log.Timber

internal class PhotoErrorReporter(viewModel: PhotoViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Logs only when Timber.treeCount is positive; viewModel is unused.
        if (Timber.treeCount > 0) Timber.e(throwable.localizedMessage)
    }
}
