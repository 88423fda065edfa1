package home

import state.Resource

private class AdsErrorHandler internal constructor(
    private val viewModel: AdsViewModel
) : (Throwable) -> Unit {

    /**
     * Keeps AppSettings filled from cached AdsConfig even when the request fails.
     */
    override fun invoke(throwable: Throwable) {
        AdsViewModel.applyCachedConfig()
        viewModel.liveData.i(Resource.Error(throwable))
    }

}
