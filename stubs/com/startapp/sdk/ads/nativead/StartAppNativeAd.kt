// Stands in for StartApp's native ad loader: on fill, nativeAds holds the requested number of ads.
package com.startapp.sdk.ads.nativead

import android.content.Context
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.StartAppSDK
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

class StartAppNativeAd(context: Context) : Ad {
    val nativeAds = ArrayList<NativeAdDetails>()

    fun loadAd(p: NativeAdPreferences, l: AdEventListener) = StartAppSDK.answer(
        { repeat(p.count) { nativeAds.add(NativeAdDetails()) }; l.onReceiveAd(this) }, { l.onFailedToReceiveAd(this) })
}
