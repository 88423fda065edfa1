// Stands in for Unity Ads' banner view: a load answers its listener like UnityAds.load.
package com.unity3d.services.banners

import android.app.Activity
import android.widget.FrameLayout
import com.unity3d.ads.UnityAds

class BannerView(activity: Activity, placementId: String, size: UnityBannerSize) : FrameLayout(activity) {
    private var listener: IListener? = null

    fun setListener(l: IListener) { listener = l }

    /**
     * No request is made: the result follows UnityAds.fill as read at this call and is posted to
     * the main looper.
     */
    fun load() = UnityAds.answer({ listener?.onBannerLoaded(this) }, { listener?.onBannerFailedToLoad(this, BannerErrorInfo("No fill")) })

    interface IListener {
        fun onBannerLoaded(bannerView: BannerView?)
        fun onBannerFailedToLoad(bannerView: BannerView?, bannerErrorInfo: BannerErrorInfo?)
        fun onBannerClick(bannerView: BannerView?)
        fun onBannerLeftApplication(bannerView: BannerView?)
    }
}
