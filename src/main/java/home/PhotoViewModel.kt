/*
 * Holds photo search state in two LiveData fields and runs repository calls through the scheduler
 * provider. searchPhotos marks photos as Loading, reads the cached search on the IO scheduler, and
 * posts the list to photos on the main scheduler. Only when that list is empty does it call
 * fetchPhotos, and that result is ignored. Search errors are logged through Timber and never reach
 * photos, so a failed search leaves photos at Loading. photoUpdates is written only by the
 * PhotoList handler classes, and every subscription goes into disposables.
 */
package home

import androidx.lifecycle.MutableLiveData
import app.ads.SchedulerProvider
import app.domain.repository.PhotoRepository
import app.photo.domain.Photo
import base.BaseViewModel
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import java.util.Locale
import timber.log.Timber
import o2.UserConfig
import state.Resource

class PhotoViewModel internal constructor(
    @JvmField internal val photoRepository: PhotoRepository,
    @JvmField internal val schedulerProvider: SchedulerProvider
) : BaseViewModel() {

    /**
     * Reports only when Timber.treeCount is positive and does not publish to photos.
     */
    internal inner class PhotoErrorHandler(
        viewModel: PhotoViewModel
    ) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            if (Timber.treeCount > 0) Timber.e(throwable.localizedMessage)
        }
    }

    val photos = MutableLiveData<Resource<List<Photo>>>()
    val photoUpdates = MutableLiveData<Resource<List<Photo>>>()

    fun searchPhotos(query: String) {
        // Set before subscribing so observers see Loading first; Success replaces it, but an error
        // leaves it in place.
        photos.value = Resource.Loading()
        val searchResults = photoRepository.searchCached(query.lowercase(Locale.getDefault()))
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
        val errorHandler = PhotoErrorHandler(this)
        val subscriber = ConsumerSingleObserver<List<Photo>>(
            { list: List<Photo> ->
                photos.value = Resource.Success(list)
                // Nothing found locally: fetch the photos for this query from the repository
                if (list.isEmpty()) {
                    // list is empty on this branch, so list.size + 1 is always 1: a query "cat"
                    // becomes "cat1", the same album-plus-page form PageLoader builds.
                    val nextQuery = query + (list.size + 1)
                    val fetch = photoRepository.fetchPhotos(
                        UserConfig.username,
                        nextQuery.lowercase(Locale.getDefault()),
                        false
                    ).subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                    val errorReporter = PhotoErrorReporter(this)
                    val observer = LambdaObserver<List<Photo>>(
                        { EmptyListHandler(it) },
                        { errorReporter(it) }, {}, {}
                    )
                    fetch.subscribe(observer)
                    disposables.add(observer)
                } else query.lowercase(Locale.getDefault())
            },
            { errorHandler(it) }
        )
        searchResults.subscribe(subscriber)
        disposables.add(subscriber)
    }

}
