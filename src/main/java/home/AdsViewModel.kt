/*
 * Fetches the remote ads JSON and exposes the outcome as Resource values on liveData. fetchAdsJson
 * subscribes through the scheduler provider and hands the result to AdsResponseHandler or the
 * error to AdsErrorHandler. Both handlers end by calling applyCachedConfig, so AppSettings is
 * refreshed from AdsConfig either way: with the new values on success, or with whatever AdsConfig
 * held before on failure. The subscription is kept in disposables.
 */
package home

import ads.provider.AppSettings
import androidx.lifecycle.MutableLiveData
import app.ads.SchedulerProvider
import app.domain.repository.AdsJsonRepository
import base.BaseViewModel
import com.ixvalio.blackwallpapers.data.remote.ApiSettings
import com.ixvalio.blackwallpapers.data.remote.response.AdsJsonResponse
import o2.AdsConfig
import scheduler.subscribeScheduler
import state.Resource

class AdsViewModel internal constructor(
    private val adsJsonRepository: AdsJsonRepository,
    private val schedulerProvider: SchedulerProvider
) : BaseViewModel() {

    private object LiveDataFactory : () -> MutableLiveData<Resource<AdsJsonResponse>> {
        override fun invoke() = MutableLiveData<Resource<AdsJsonResponse>>()
    }
    /**
     * Created by LiveDataFactory on first access, so it exists before either handler writes to it.
     */
    val liveData by lazy(LiveDataFactory)

    companion object {
        // Static so the handlers can call it without an instance; copies fifteen AdsConfig values
        // one to one into AppSettings, with renames such as listAds to providerOrder.
        fun applyCachedConfig() {
            AppSettings.bannerAdUnitId = AdsConfig.admobBannerId
            AppSettings.interstitialAdUnitId = AdsConfig.admobInterstitialId
            AppSettings.nativeAdUnitId = AdsConfig.admobNativeId
            AppSettings.admobOpenAppId = AdsConfig.admobOpenAppId
            AppSettings.keywordCar = AdsConfig.admobHpk1
            AppSettings.keywordFashion = AdsConfig.admobHpk2
            AppSettings.keywordInsurance = AdsConfig.admobHpk3
            AppSettings.keywordSport = AdsConfig.admobHpk4
            AppSettings.keywordBts = AdsConfig.admobHpk5
            AppSettings.interstitialInterval = AdsConfig.interstitialInterval
            AppSettings.startAppAppId = AdsConfig.startappAppId
            AppSettings.providerOrder = AdsConfig.listAds
            AppSettings.unityGameId = AdsConfig.unityId
            AppSettings.unityBannerPlacement = AdsConfig.unityBanner
            AppSettings.unityInterstitialPlacement = AdsConfig.unityInterstitial
        }
    }

    /** Fetches the ads config: the response handler stores and applies it, the error handler applies the cached one. */
    fun fetchAdsJson() {
        disposables.add(adsJsonRepository.getAdsJson(ApiSettings.adsUrl)
            .subscribeScheduler(schedulerProvider)
            .subscribe(AdsResponseHandler(this)::invoke, AdsErrorHandler(this)::invoke))
    }
}
