/*
 * Copies a fetched AdsJsonResponse into the UserConfig and AdsConfig singletons, pushes the
 * AdsConfig values on to AppSettings through AdsViewModel.applyCachedConfig, and last posts
 * Resource.Success on liveData.
 */
package home

import com.ixvalio.blackwallpapers.data.remote.response.AdsJsonResponse
import o2.AdsConfig
import o2.UserConfig
import state.Resource

/**
 * Stores the received ads configuration and publishes the response.
 */
internal class AdsResponseHandler internal constructor(
    private val viewModel: AdsViewModel
) : (AdsJsonResponse) -> Unit {
    /**
     * this@run is needed inside the nested apply blocks, where plain this is AdsConfig, so an
     * unqualified admobBannerId would read AdsConfig's own value instead of the response's.
     */
    override fun invoke(response: AdsJsonResponse) = response.run {
        UserConfig.apply {
            username = response.username
            album = response.album
            AdsConfig.apply {
                admobBannerId = this@run.admobBannerId
                admobInterstitialId = this@run.admobInterstitialId
                admobNativeId = this@run.admobNativeId
                admobOpenAppId = this@run.admobOpenAppId
                admobHpk1 = this@run.admobHpk1
                admobHpk2 = this@run.admobHpk2
                admobHpk3 = this@run.admobHpk3
                admobHpk4 = this@run.admobHpk4
                admobHpk5 = this@run.admobHpk5
                interstitialInterval = this@run.interstitialInverval
                startappAppId = this@run.startappAppId
                listAds = this@run.listAds
                unityId = this@run.unityId
                unityBanner = this@run.unityBanner
                unityInterstitial = this@run.unityInterstitial
            }
        }
        // Must come after the writes above: applyCachedConfig reads AdsConfig, so calling it
        // earlier would push the old values into AppSettings.
        AdsViewModel.applyCachedConfig()
        if (initJumlahPhoto != 0) {
            initJumlahPhoto
        }
        // Posted last, so observers that react to Success find AppSettings already updated.
        viewModel.liveData.value = Resource.Success(response)
    }

}
