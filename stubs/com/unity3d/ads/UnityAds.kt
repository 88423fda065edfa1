// Stands in for Unity Ads: initialize completes at once; loads answer on the main looper (no fill
// when fill, the stand-in's switch, is off); show reports start, then complete.
package com.unity3d.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.unity3d.services.core.properties.SdkProperties

object UnityAds {
    @JvmField var fill = true

    enum class UnityAdsLoadError { NO_FILL }
    enum class UnityAdsShowError
    enum class UnityAdsShowCompletionState { COMPLETED }
    enum class UnityAdsInitializationError

    fun initialize(context: Context, gameId: String, testMode: Boolean, listener: IUnityAdsInitializationListener) {
        SdkProperties.initialized = true
        // Completes synchronously, while Unity Ads reports initialization later.
        listener.onInitializationComplete()
    }

    fun load(placementId: String, listener: IUnityAdsLoadListener) = answer(
        { listener.onUnityAdsAdLoaded(placementId) },
        { listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill") })

    fun show(activity: Activity, placementId: String, options: UnityAdsShowOptions, listener: IUnityAdsShowListener?) {
        listener?.onUnityAdsShowStart(placementId)
        listener?.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED)
    }

    internal fun answer(ok: () -> Unit, no: () -> Unit) {
        val f = fill
        Handler(Looper.getMainLooper()).post { if (f) ok() else no() }
    }
}
