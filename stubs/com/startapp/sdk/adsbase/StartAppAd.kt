// Stands in for StartApp's interstitial: a load answers on the main looper; a loaded ad shows
// (displayed, then hidden) once, otherwise it is not displayed.
package com.startapp.sdk.adsbase

import android.content.Context
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

class StartAppAd(context: Context) : Ad {
    private var loaded = false

    fun loadAd(l: AdEventListener) = StartAppSDK.answer({ loaded = true; l.onReceiveAd(this) }, { l.onFailedToReceiveAd(this) })

    fun showAd(l: AdDisplayListener): Boolean {
        if (!loaded) {
            l.adNotDisplayed(this)
            return false
        }
        loaded = false
        l.adDisplayed(this)
        // Hidden at once, while a real ad waits for the user.
        l.adHidden(this)
        return true
    }

    companion object {
        fun disableSplash() {}
    }
}
