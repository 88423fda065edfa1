/*
 * Shared state for StartApp ads: the listener told when an interstitial is hidden, and two native
 * ad lists filled by separate native listeners.
 */
package ads

import ads.provider.LoadListener
import android.content.Context
import com.startapp.sdk.ads.nativead.NativeAdDetails
import com.startapp.sdk.adsbase.StartAppAd
import java.util.ArrayList

class AdState(val context: Context) {
    var startAppAd: StartAppAd? = null
    var callback: LoadListener? = null
    var nativeAds: ArrayList<NativeAdDetails>? = null
    var nativeAdsSecond: ArrayList<NativeAdDetails>? = null
}
