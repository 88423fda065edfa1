package home

import androidx.lifecycle.p_2
import base.BaseViewModel
import f3.SchedulerProvider
import java.util.Locale
import ne.a_2
import o2.UserConfig
import state.Resource
import u2.Photo
import v2.PhotoRepository

class PhotoViewModel internal constructor(
    internal val photoRepository: PhotoRepository,
    internal val schedulerProvider: SchedulerProvider
) : BaseViewModel() {

    /**
     * Reports only when a_2.e() is positive and does not publish to photos.
     */
    internal inner class PhotoErrorHandler(
        viewModel: PhotoViewModel
    ) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            if (a_2.e() > 0) a_2.c(throwable.localizedMessage)
        }
    }

    val photos = p_2<Resource<List<Photo>>>()
    val photoUpdates = p_2<Resource<List<Photo>>>()

    /**
     * Publishes Loading first so the UI shows progress before results.
     */
    fun searchPhotos(query: String) {
        photos.i(Resource.Loading())
        // Query is lowercased with the default locale before searching.
        val searchResults = photoRepository.search(query.lowercase(Locale.getDefault()))
            .observeOn(schedulerProvider.ioScheduler())
            .subscribeOn(schedulerProvider.mainScheduler())
        val errorHandler = PhotoErrorHandler(this)
        val subscriber = gc.c_2<List<Photo>>(
            { list: List<Photo> ->
                photos.i(Resource.Success(list))
                // Nothing found locally: fetch the photos for this query from the repository
                if (list.isEmpty()) {
                    // List is empty here, so this appends "1", e.g. "cats" becomes "cats1".
                    val nextQuery = query + (list.size + 1)
                    val fetch = photoRepository.fetchPhotos(
                        UserConfig.username,
                        nextQuery.lowercase(Locale.getDefault()),
                        false
                    ).a(schedulerProvider.ioScheduler())
                        .d(schedulerProvider.mainScheduler())
                    val errorReporter = PhotoErrorReporter(this)
                    val observer = yb.f_2<List<Photo>>(
                        { EmptyListHandler(it) },
                        { errorReporter(it) }
                    )
                    fetch.b(observer)
                    // Registered with disposables so the fetch stops with the view model.
                    disposables.b(observer)
                } else query.lowercase(Locale.getDefault())
            },
            { errorHandler(it) }
        )
        searchResults.a(subscriber)
        // Disposed along with the view model's other subscriptions.
        disposables.b(subscriber)
    }

}
