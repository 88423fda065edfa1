/*
 * Creates one AdManager, AdState and UnityInterstitial for an activity and hands each out through
 * a typed getter.
 */
package ads

import android.app.Activity
import com.google.android.gms.internal.ads.qf0

class AdRegistry {
    private var adHelper: Any? = null
        set(value) { field = value }
        get() { return field }
    private var adManager: Any? = null
    private var state: Any? = null
    private var unityInterstitial: Any? = null

    constructor(activity: Activity) {
        adManager = AdManager(activity)
        state = AdState(activity)
        unityInterstitial = UnityInterstitial(activity)
        adHelper = this
    }

    constructor(registry: qf0) {
        adManager = registry
    }

    /**
     * Each getter casts with as, so it throws unless the Activity constructor filled that field
     * with the matching type.
     */
    fun getAdManager(): AdManager = adManager as AdManager

    fun getState(): AdState = state as AdState

    fun getUnityInterstitial(): UnityInterstitial = unityInterstitial as UnityInterstitial
}
