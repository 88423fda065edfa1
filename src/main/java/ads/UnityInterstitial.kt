/*
 * Shows a Unity interstitial only when one has been loaded; otherwise it runs onDismiss at once.
 */
package ads

import ads.provider.AppSettings
import android.app.Activity
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

class UnityInterstitial(val activity: Activity) {
    var showListener: UnityInterstitialShowListener? = null
    var loaded = false

    fun show(onDismiss: () -> Unit) {
        if (loaded) {
            UnityAds.show(
                activity,
                AppSettings.unityInterstitialPlacement,
                UnityAdsShowOptions(),
                showListener
            )
            // loaded is cleared as soon as the show is requested, so a second call before the next
            // load runs onDismiss.
            loaded = false
        } else {
            onDismiss()
        }
    }
}
