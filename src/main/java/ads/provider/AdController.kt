/*
 * Chooses among AdMob, Unity and StartApp ads by walking AppSettings.providerOrder. Each load
 * method asks one provider, and its failure handler calls loadNextAd with its own name, so the
 * provider after it in the order is tried until the list ends. AdController keeps the shared
 * AdRegistry in mAdManager, whose adManager, unityInterstitial and state parts hold each
 * provider's activity, context and loaded ads. Assigning manager must come first, since every
 * loader reads mAdManager and throws if it is unset. loadFallback does the same walk for showing
 * an interstitial, ending at the caller's FailureCallback.
 */
package ads.provider

import android.os.RemoteException
import android.util.DisplayMetrics
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat

import com.google.android.gms.internal.ads.l10
import com.google.android.gms.internal.ads.p70
import com.google.android.gms.internal.ads.ur
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.ads.nativead.NativeAdPreferences
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import com.unity3d.services.core.properties.SdkProperties

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd

import ads.AdRegistry
import ads.BannerAdListener
import ads.InterstitialLoadCallback
import ads.NativeAdListener
import ads.StartAppBannerListener
import ads.StartAppInterstitialDisplayListener
import ads.StartAppInterstitialListener
import ads.StartAppNativeListener
import ads.StartAppNativeAltListener
import ads.UnityBannerListener
import ads.UnityInterstitialShowListener
import ads.UnityInterstitialLoadListener
import ads.UnityRewardedLoadListener
import ads.AdmobNativeLoadListener
import app.ui.UnityAdsInitializer

import common.UnityInterstitialCallback
import common.UnityRewardedCallback
import app.ui.animIn

import k5.r3_2
import k5.z3_2

import logging.Logger

/**
 * Provider names as they must appear in AppSettings.providerOrder; loadNextAd and loadFallback
 * match list entries against them exactly.
 */
const val ADMOB = "ADMOB"
const val UNITY = "UNITY"
const val STARTAPP = "STARTAPP"

object AdController {

    /**
     * Because it is lateinit, reading it before manager is assigned throws
     * UninitializedPropertyAccessException; manager's getter checks isInitialized to return null
     * instead.
     */
    lateinit var mAdManager: AdRegistry

    /**
     * mAdManager, or null until BaseActivity assigns the first one, which starts the ad SDKs and
     * the first interstitial load of the first provider (Unity loads its own once initialized).
     */
    var manager: AdRegistry?
        get() = if (::mAdManager.isInitialized) mAdManager else null
        set(value) {
            // A null value throws here through !!, before any SDK is started.
            mAdManager = value!!
            val activity = value.adManager.activity
            UnityAds.initialize(activity, AppSettings.unityGameId, false, UnityAdsInitializer())
            StartAppSDK.init(activity, AppSettings.startAppAppId, false)
            // Reads index 0, so an empty providerOrder throws; a first provider of UNITY starts no
            // load here.
            when (AppSettings.providerOrder[0]) {
                ADMOB -> loadAdmobInterstitial()
                STARTAPP -> loadStartAppInterstitial()
            }
        }

    /**
     * Told through onFailure when an AdMob or StartApp interstitial finishes loading; null means
     * nothing is notified.
     */
    var fallbackCallback: FailureCallback? = null

    /** Shows an interstitial from the provider that follows [providerName]; calls [callback] when there is none. */
    fun loadFallback(callback: FailureCallback, providerName: String) {
        // forEachIndexed is inline, so the return below leaves loadFallback itself after the first
        // match that shows something; if providerName is not in the order, neither an ad nor the
        // callback runs.
        AppSettings.providerOrder.forEachIndexed { index, name ->
            val next = index + 1
            if (name == providerName) {
                // The last provider has no follower, so the caller is told of failure. Example:
                // with order [ADMOB, UNITY] and providerName UNITY, next = 2 equals size, so
                // onFailure runs.
                if (next < AppSettings.providerOrder.size) {
                    if (AppSettings.providerOrder[next].isNotEmpty()) {
                        when (AppSettings.providerOrder[next]) {
                            // The retry wrappers call loadFallback again with the provider now
                            // being tried, so the chain can move one further along the order.
                            ADMOB -> mAdManager.adManager.showInterstitialAd(AdmobRetry(callback))
                            UNITY -> mAdManager.unityInterstitial.show(UnityRetry(callback))
                            STARTAPP -> {
                                val startAppManager = mAdManager.state
                                val onDone = StartAppRetry(callback)
                                // The ?. skips showAd when no StartApp interstitial has been
                                // loaded into the state, and the check below then calls onDone
                                // directly.
                                startAppManager.startAppAd?.showAd(StartAppInterstitialDisplayListener(startAppManager, onDone))
                                if (startAppManager.startAppAd == null) {
                                    onDone()
                                }
                            }
                        }
                        return
                    } else callback.onFailure()
                } else callback.onFailure()
            }
        }
    }

    /** Loads an ad of [type] from the provider that follows [providerName] in the configured order. */
    fun loadNextAd(type: AdType, providerName: String, compat: LinearLayoutCompat? = null) {
        // Same walk as loadFallback: only the entry right after providerName is used, and when
        // providerName is last, absent or followed by an empty name, nothing is loaded and the
        // chain stops silently.
        AppSettings.providerOrder.forEachIndexed { index, name ->
            val next = index + 1
            if (name == providerName) {
                if (next < AppSettings.providerOrder.size) {
                    if (AppSettings.providerOrder[next].isNotEmpty()) {
                        when (AppSettings.providerOrder[next]) {
                            ADMOB -> when (type) {
                                // Banner loads need the container, so a banner request with compat
                                // null throws here.
                                AdType.BANNER -> loadAdmobBanner(compat!!)
                                AdType.INTERSTITIAL -> loadAdmobInterstitial()
                                // no rewarded ad is loaded from AdMob
                                AdType.REWARDED -> {}
                                AdType.NATIVE -> loadAdmobNative()
                            }

                            UNITY -> when (type) {
                                AdType.BANNER -> loadUnityBanner(compat!!)
                                AdType.INTERSTITIAL -> {
                                    val unityManager = mAdManager.unityInterstitial
                                    val listener = UnityInterstitialCallback()
                                    // Without an initialized Unity SDK the callback is told of
                                    // failure and no load is attempted.
                                    if (!SdkProperties.isInitialized()) {
                                        listener.onFailed("unity sdk not initialized")
                                    } else {
                                        UnityAds.load(
                                            AppSettings.unityInterstitialPlacement,
                                            UnityInterstitialLoadListener(listener, unityManager)
                                        )
                                        // The show listener for this load is kept on the shared
                                        // unityInterstitial object.
                                        unityManager.showListener = UnityInterstitialShowListener(listener, unityManager)
                                    }
                                }
                                AdType.REWARDED -> {
                                    val unityManager = mAdManager.unityInterstitial
                                    val listener = UnityRewardedCallback()
                                    if (!SdkProperties.isInitialized()) {
                                        listener.onMessage("unity sdk not initialized")
                                    } else {
                                        UnityAds.load(
                                            AppSettings.unityRewardedPlacement,
                                            UnityRewardedLoadListener(unityManager, listener)
                                        )
                                    }
                                }
                                // No native ad comes from Unity, so the request passes on to the
                                // provider after UNITY in the order.
                                AdType.NATIVE -> loadNextAd(AdType.NATIVE, UNITY)
                            }

                            STARTAPP -> when (type) {
                                AdType.BANNER -> loadStartAppBanner(compat!!)
                                AdType.INTERSTITIAL -> loadStartAppInterstitial()
                                // StartApp has no rewarded ad here either; the request skips to
                                // the provider after STARTAPP.
                                AdType.REWARDED -> loadNextAd(AdType.REWARDED, STARTAPP)
                                else -> loadStartAppNative()
                            }
                        }
                        return
                    }
                }
            }
        }
    }

    /**
     * Loads an AdMob banner into container and does nothing when bannerAdUnitId is empty. Any load
     * error is logged and handed to the next provider's banner through loadNextAd.
     */
    fun loadAdmobBanner(container: LinearLayoutCompat) {
        if (AppSettings.bannerAdUnitId.isNotEmpty()) {
            val admobManager = mAdManager.adManager
            val errorCallback = object : ErrorCallback {
                override fun onMessage(msg: String) {
                    if (Logger.handlerCount() > 0) Logger.log(msg)
                    loadNextAd(AdType.BANNER, ADMOB, container)
                }
            }
            val adView = AdView(container.context)
            val activity = admobManager.activity
            val display = activity.windowManager.defaultDisplay
            val metrics = DisplayMetrics()
            display.getMetrics(metrics)
            val density = metrics.density
            val containerWidth = container.width.toFloat()
            // Gives the width in dp. It uses the container's width, or the full screen width in
            // pixels while the container is not yet laid out (width 0), divided by density.
            // Example: width 0 on a 1080-pixel screen with density 3 gives 360.
            val adWidth = ((if (containerWidth == 0.0f) metrics.widthPixels.toFloat() else containerWidth) / density).toInt()

            // anchored adaptive banner size for the current orientation
            val resources = (activity.applicationContext ?: activity).resources
            // -1 marks missing resources or configuration, and selects the fixed size AdSize.INVALID.
            var screenHeightDp = -1
            if (resources != null) {
                val displayMetrics = resources.displayMetrics
                if (displayMetrics != null && resources.configuration != null) {
                    screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density)
                }
            }
            val adSize: AdSize
            if (screenHeightDp == -1) {
                adSize = AdSize.INVALID
            } else {
                // Height is capped at 15% of the screen height and at 90dp. Example: a 640dp-tall
                // screen gives min(90, 96) = 90.
                val maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15f))
                // Height follows the banner ratios by width band. Example: 360dp falls in the last
                // band, giving round(360 / 320 * 50) = 56; 700dp gives round(700 / 728 * 90) = 87.
                val bandHeight = when {
                    adWidth > 655 -> Math.round(adWidth / 728.0f * 90.0f)
                    adWidth > 632 -> 81
                    adWidth > 526 -> Math.round(adWidth / 468.0f * 60.0f)
                    adWidth > 432 -> 68
                    else -> Math.round(adWidth / 320.0f * 50.0f)
                }
                // Clamped to at least 50dp; with 360dp width and a 90dp cap the result is
                // AdSize(360, 56).
                val height = Math.max(Math.min(bandHeight, maxHeight), 50)
                adSize = AdSize(adWidth, height)
            }
            adSize.d = true
            adView.setAdSize(adSize)
            adView.setAdUnitId(AppSettings.bannerAdUnitId)
            // The same five keywords from AppSettings go into both AdMob banner and interstitial
            // requests; the native request below has none.
            val builder = AdRequest.Builder()
            builder.addKeyword(AppSettings.keywordCar)
            builder.addKeyword(AppSettings.keywordFashion)
            builder.addKeyword(AppSettings.keywordInsurance)
            builder.addKeyword(AppSettings.keywordSport)
            builder.addKeyword(AppSettings.keywordBts)
            val request = AdRequest(builder)
            adView.setAdListener(BannerAdListener(container, adView, errorCallback))
            adView.loadAd(request)
        }
    }

    /**
     * Puts a StartApp banner into container, replacing any views already in it, and does nothing
     * when startAppAppId is empty. Errors reach StartAppBannerListener's callback and move to the
     * next provider.
     */
    fun loadStartAppBanner(container: LinearLayoutCompat) {
        if (AppSettings.startAppAppId.isNotEmpty()) {
            // only checks that the manager has been set
            mAdManager.state
            val errorCallback = object : ErrorCallback {
                override fun onMessage(msg: String) {
                    if (Logger.handlerCount() > 0) Logger.log(msg)
                    loadNextAd(AdType.BANNER, STARTAPP, container)
                }
            }
            val banner = Banner(container.context, StartAppBannerListener(errorCallback))
            container.animIn()
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // Clearing first leaves only this banner in the container, filling it in both
            // directions.
            container.removeAllViews()
            container.addView(banner, params)
        }
    }

    /**
     * Builds a Unity banner sized by UnityBannerSize.getDynamicSize for the activity and does
     * nothing when unityBannerPlacement is empty.
     */
    fun loadUnityBanner(container: LinearLayoutCompat) {
        if (AppSettings.unityBannerPlacement.isNotEmpty()) {
            val unityManager = mAdManager.unityInterstitial
            val errorCallback = object : ErrorCallback {
                override fun onMessage(msg: String) {
                    if (Logger.handlerCount() > 0) Logger.log(msg)
                    loadNextAd(AdType.BANNER, UNITY, container)
                }
            }
            val placement = AppSettings.unityBannerPlacement
            val activity = unityManager.activity
            val dynamicSize = UnityBannerSize.getDynamicSize(activity)
            val bannerView = BannerView(activity, placement, dynamicSize)
            bannerView.setListener(UnityBannerListener(container, errorCallback))
            // When the SDK is not initialized, the banner view is never loaded or added, and the
            // request moves to the provider after UNITY.
            if (!SdkProperties.isInitialized()) {
                errorCallback.onMessage("unity sdk not initialized")
            } else {
                bannerView.load()
                container.addView(bannerView)
            }
        }
    }

    /**
     * Requests an AdMob interstitial. InterstitialLoadCallback gets the listener, the admob
     * manager and the request; a failure is logged and passed to the next provider's interstitial.
     */
    fun loadAdmobInterstitial() {
        val admobManager = mAdManager.adManager
        val listener = object : LoadListener {
            override fun onFailed(message: String) {
                if (Logger.handlerCount() > 0) Logger.log(message)
                loadNextAd(AdType.INTERSTITIAL, ADMOB)
            }

            // A successful load reports through fallbackCallback's onFailure, if one is set.
            override fun onLoaded() {
                fallbackCallback?.onFailure()
            }
        }
        val builder = AdRequest.Builder()
        builder.addKeyword(AppSettings.keywordCar)
        builder.addKeyword(AppSettings.keywordFashion)
        builder.addKeyword(AppSettings.keywordInsurance)
        builder.addKeyword(AppSettings.keywordSport)
        builder.addKeyword(AppSettings.keywordBts)
        val request = AdRequest(builder)
        val adUnitId = AppSettings.interstitialAdUnitId
        val loadCallback = InterstitialLoadCallback(listener, admobManager, request)
        InterstitialAd.load(admobManager.activity, adUnitId, request, loadCallback)
    }

    /**
     * Loads a StartApp interstitial and keeps it in the shared state, where loadFallback later
     * finds it to show.
     */
    fun loadStartAppInterstitial() {
        val startManager = mAdManager.state
        val listener = object : LoadListener {
            override fun onFailed(message: String) {
                if (Logger.handlerCount() > 0) Logger.log(message)
                loadNextAd(AdType.INTERSTITIAL, STARTAPP)
            }

            override fun onLoaded() {
                fallbackCallback?.onFailure()
            }
        }
        val ad = StartAppAd(startManager.context)
        // The new ad replaces any earlier one in the state before its load starts.
        startManager.startAppAd = ad
        ad.loadAd(StartAppInterstitialListener(listener))
        // The listener is also kept on the state, next to the ad it belongs to.
        startManager.callback = listener
    }

    /**
     * Starts an AdMob native ad load. AdmobNativeLoadListener receives the result with the admob
     * manager, and a failure reported to NativeAdListener passes the request to the provider after
     * ADMOB.
     */
    fun loadAdmobNative() {
        val admobManager = mAdManager.adManager
        val errorCallback = object : NativeAdCallback {
            override fun onFailed(message: String) {
                loadNextAd(AdType.NATIVE, ADMOB)
            }
        }
        val adUnitId = AppSettings.nativeAdUnitId
        val activity = admobManager.activity
        val builder = AdLoader.Builder(activity, adUnitId)
        val service = builder.b
        val loadListener = AdmobNativeLoadListener(admobManager)
        // Each setup step that throws RemoteException is logged and skipped, and the loader is
        // still built and asked to load.
        try {
            service.t1(l10(loadListener))
        } catch (e: RemoteException) {
            p70.h("Failed to add google native ad listener", e)
        }
        val adListener = NativeAdListener(errorCallback)
        try {
            service.z3(r3_2(adListener))
        } catch (e: RemoteException) {
            p70.h("Failed to set AdListener.", e)
        }
        try {
            service.w0(ur(4, false, -1, false, 1, null, false, 0))
        } catch (e: RemoteException) {
            p70.h("Failed to specify native ad options", e)
        }
        val adLoader = builder.build()
        // Built from an empty AdRequest.Builder, so this native request carries no keywords.
        val requestParcel = AdRequest(AdRequest.Builder()).a
        try {
            adLoader.c.R2(z3_2.a(adLoader.b, requestParcel), 3)
        } catch (e: RemoteException) {
            p70.e("Failed to load ads.", e)
        }
    }

    /**
     * Starts two StartApp native loads with different image preferences. Each asks for one ad
     * without automatic bitmap download and reports to its own listener with the shared state and
     * its ad.
     */
    fun loadStartAppNative() {
        val startManager = mAdManager.state
        val preferences = NativeAdPreferences().setAdsNumber(1).setAutoBitmapDownload(false)
            .setPrimaryImageSize(3)
        val context = startManager.context
        val ad = StartAppNativeAd(context)
        ad.loadAd(preferences, StartAppNativeListener(startManager, ad))
        val altPreferences = NativeAdPreferences().setAdsNumber(1).setAutoBitmapDownload(false)
            .setPrimaryImageSize(4).setSecondaryImageSize(1)
        val altAd = StartAppNativeAd(context)
        altAd.loadAd(altPreferences, StartAppNativeAltListener(startManager, altAd))
    }
}
