package home

import androidx.lifecycle.p_2
import base.BaseViewModel
import com.ixvalio.blackwallpapers.data.remote.response.AdsJsonResponse
import f3.SchedulerProvider
import j2.AppSettings
import o2.AdsConfig
import state.Resource
import v2.AdsJsonRepository

class AdsViewModel internal constructor(
    private val adsJsonRepository: AdsJsonRepository,
    private val schedulerProvider: SchedulerProvider
) : BaseViewModel() {

    /**
     * Factory for the lazily created LiveData holding the ads response.
     */
    private object LiveDataFactory : () -> p_2<Resource<AdsJsonResponse>> {
        override fun invoke() = p_2<Resource<AdsJsonResponse>>()
    }
    /**
     * Created on first access, so handlers can publish before any observer attaches.
     */
    val liveData by lazy(LiveDataFactory)

    companion object {
        // Copies every ad setting from AdsConfig into AppSettings. Both the success and error
        // paths call this, so AppSettings holds whatever AdsConfig last had. If a fetch fails,
        // AppSettings is refilled with the previous values.
        fun applyCachedConfig() {
            AppSettings.admobBannerId = AdsConfig.admobBannerId
            AppSettings.admobInterstitialId = AdsConfig.admobInterstitialId
            AppSettings.admobNativeId = AdsConfig.admobNativeId
            AppSettings.admobOpenAppId = AdsConfig.admobOpenAppId
            AppSettings.admobHpk1 = AdsConfig.admobHpk1
            AppSettings.admobHpk2 = AdsConfig.admobHpk2
            AppSettings.admobHpk3 = AdsConfig.admobHpk3
            AppSettings.admobHpk4 = AdsConfig.admobHpk4
            AppSettings.admobHpk5 = AdsConfig.admobHpk5
            AppSettings.interstitialInterval = AdsConfig.interstitialInterval
            AppSettings.startappAppId = AdsConfig.startappAppId
            AppSettings.listAds = AdsConfig.listAds
            AppSettings.unityId = AdsConfig.unityId
            AppSettings.unityBanner = AdsConfig.unityBanner
            AppSettings.unityInterstitial = AdsConfig.unityInterstitial
        }
    }


}
