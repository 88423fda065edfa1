package home

import timber.log.Timber
import app.photo.domain.Photo

internal object PhotoUpdatedLogger : (List<Photo>) -> Unit {
    override fun invoke(result: List<Photo>) {
        // Logs only when Timber.treeCount is positive.
        if (Timber.treeCount > 0) Timber.d("Photo updated")
    }
}
