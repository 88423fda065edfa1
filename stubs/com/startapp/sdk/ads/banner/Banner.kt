// Stands in for StartApp's banner view: it loads when built and answers its listener on the main
// looper.
package com.startapp.sdk.ads.banner

import android.content.Context
import android.widget.FrameLayout
import com.startapp.sdk.adsbase.StartAppSDK

class Banner(context: Context, l: BannerListener) : FrameLayout(context) {
    init {
        StartAppSDK.answer({ l.onReceiveAd(this) }, { l.onFailedToReceiveAd(this) })
    }
}
