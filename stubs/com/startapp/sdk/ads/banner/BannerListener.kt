// Stands in for StartApp's banner listener.
package com.startapp.sdk.ads.banner

import android.view.View

interface BannerListener {
    fun onReceiveAd(adView: View?)
    fun onFailedToReceiveAd(adView: View?)
    fun onImpression(adView: View?)
    fun onClick(adView: View?)
}
