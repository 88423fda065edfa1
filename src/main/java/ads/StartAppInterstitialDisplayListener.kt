/*
 * Watches a StartApp interstitial being displayed. Hiding it calls onLoaded on AdState.callback if
 * one is set, and failing to display runs the caller's onNotDisplayed action.
 */
package ads

import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import logging.Logger

class StartAppInterstitialDisplayListener(
    private val state: AdState,
    private val onNotDisplayed: () -> Unit
) : AdDisplayListener {
    override fun adHidden(ad: Ad?) {
        if (Logger.count() > 0) {
            Logger.debug("startapp inter hidden")
        }
        // The listener is read from the shared AdState when the ad is hidden, so whichever was set
        // last is the one told.
        state.callback?.onLoaded()
    }

    override fun adDisplayed(ad: Ad?) {
        if (Logger.count() > 0) {
            Logger.debug("startapp inter displayed")
        }
    }

    override fun adNotDisplayed(ad: Ad?) {
        if (Logger.count() > 0) {
            Logger.debug("startapp inter not displayed")
        }
        onNotDisplayed()
    }

    override fun adClicked(ad: Ad?) {
        if (Logger.count() > 0) {
            Logger.debug("startapp inter clicked")
        }
    }
}
