/*
 * When the ads config fetch fails, reapplies whatever AdsConfig already holds to AppSettings, then
 * posts the error as Resource.Error on the view model's liveData.
 */
package home

import state.Resource

internal class AdsErrorHandler internal constructor(
    private val viewModel: AdsViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        AdsViewModel.applyCachedConfig()
        viewModel.liveData.value = Resource.Error(throwable)
    }

}
