// Stands in for Unity Ads' banner size.
package com.unity3d.services.banners

import android.content.Context

class UnityBannerSize {
    companion object {
        /**
         * Ignores context; Unity picks the size from the screen.
         */
        fun getDynamicSize(context: Context) = UnityBannerSize()
    }
}
