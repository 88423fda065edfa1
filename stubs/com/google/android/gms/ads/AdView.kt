// Stands in for AdMob's AdView: a load answers its listener on the main looper.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    private var listener: AdListener? = null

    /**
     * Ignored here, while AdMob needs size and unit id before loadAd.
     */
    fun setAdSize(size: AdSize) {}

    fun setAdUnitId(id: String) {}

    fun setAdListener(l: AdListener) { listener = l }

    fun loadAd(request: AdRequest) = AdRequest.answer({ listener?.onAdLoaded() }, { listener?.onAdFailedToLoad(it) })
}
