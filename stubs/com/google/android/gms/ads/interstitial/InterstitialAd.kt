// Stands in for AdMob's InterstitialAd: a load answers the callback on the main looper; showing reports shown, then dismissed.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialAd {
    private var callback: FullScreenContentCallback? = null

    fun setFullScreenContentCallback(c: FullScreenContentCallback) { callback = c }

    /**
     * Dismissed at once, while a real ad waits for the user.
     */
    fun show(activity: Activity) { callback?.onAdShowedFullScreenContent(); callback?.onAdDismissedFullScreenContent() }

    companion object {
        @JvmStatic
        fun load(context: Context, id: String, request: AdRequest, c: InterstitialAdLoadCallback) = AdRequest.answer({ c.onAdLoaded(InterstitialAd()) }, { c.onAdFailedToLoad(it) })
    }
}
