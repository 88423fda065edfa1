/*
 * Fetches the next page of photos for album on the IO scheduler, observes on the main scheduler,
 * and only logs the result or error. The suffix is ceil(itemCount / pageSize) + 1: with 25 items
 * and pageSize 10 this is 3 + 1, giving album + "4".
 */
package home

import io.reactivex.rxjava3.internal.observers.LambdaObserver
import kotlin.math.ceil
import timber.log.Timber
import o2.UserConfig
import app.photo.domain.Photo

class PageLoader(
    private val viewModel: PhotoViewModel, private val album: String
) : (Int) -> Unit {
    override fun invoke(itemCount: Int) {
        val fetch = viewModel.photoRepository.fetchPhotos(
            UserConfig.username,
            album + (ceil(itemCount / UserConfig.pageSize.toDouble()).toInt() + 1),
            true
        ).subscribeOn(viewModel.schedulerProvider.ioScheduler())
            .observeOn(viewModel.schedulerProvider.mainScheduler())
        val observer = LambdaObserver<List<Photo>>(
            { PhotoUpdatedLogger(it) },
            { Timber.e(it) }, {}, {}
        )
        fetch.subscribe(observer)
        viewModel.disposables.add(observer)
    }

}
