package home

import kotlin.math.ceil
import ne.a_2
import o2.UserConfig
import u2.Photo

class PageLoader(
    private val viewModel: PhotoViewModel, private val nextQuery: String
) : (Int) -> Unit {
    /**
     * Page number is the item offset divided by pageSize, rounded up, plus one. Example: offset 45
     * with pageSize 20 gives ceil(2.25)+1 = 4.
     */
    override fun invoke(page: Int) {
        val fetch = viewModel.photoRepository.fetchPhotos(
            UserConfig.username,
            nextQuery + (ceil(page / UserConfig.pageSize.toDouble()).toInt() + 1),
            true
        ).a(viewModel.schedulerProvider.ioScheduler())
            .d(viewModel.schedulerProvider.mainScheduler())
        val observer = yb.f_2<List<Photo>>(
            { PhotoUpdatedLogger(it) },
            { a_2.b(it) }
        )
        fetch.b(observer)
        // Disposed with the view model's other subscriptions.
        viewModel.disposables.b(observer)
    }

}
