// Stands in for StartApp's native ad preferences.
package com.startapp.sdk.ads.nativead

class NativeAdPreferences {
    var count = 1

    fun setAdsNumber(n: Int) = apply { count = n }
    fun setAutoBitmapDownload(b: Boolean) = this
    fun setPrimaryImageSize(size: Int) = this
    fun setSecondaryImageSize(size: Int) = this
}
