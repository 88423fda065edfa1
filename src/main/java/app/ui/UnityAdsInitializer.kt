/*
 * Loads the configured Unity Ads interstitial and rewarded placements once the Unity SDK reports
 * that it has initialized, and only logs when initialization fails. The class's other interface
 * members return fixed results: a new empty deque, a null value lookup, and empty setup and
 * failure hooks. The companion object holds shared instances and attribute id arrays. It also
 * holds small helpers; the largest places a JavaScript snippet into an HTML page at the first
 * usable anchor that is not inside an HTML comment.
 */
package app.ui

import android.text.TextUtils
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.google.android.gms.internal.measurement.ia_2
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.core.properties.SdkProperties

import java.util.ArrayDeque

import ads.provider.AdController
import ads.provider.AppSettings
import ads.provider.FailureCallback
import ads.ValueResolver
import timber.log.Timber
import definition.Definition
import flags.FeatureSupplier
import flags.SetupListener
import html.ScriptInjector
import ads.UnityInterstitialLoadListener
import ads.UnityInterstitialShowListener
import ads.UnityRewardedLoadListener
import com.google.gson.internal.ObjectConstructor
import common.UnityInterstitialCallback
import common.UnityRewardedCallback
import validation.Require

class UnityAdsInitializer: ObjectConstructor<Any?>, IUnityAdsInitializationListener, SetupListener, FeatureSupplier, ValueResolver, FailureCallback {
    override fun construct(): Any? {
        // A new deque is created on each call, so no two callers share one.
        return ArrayDeque<Any?>()
    }

    override fun getFeatureList(): Any? {
        return ia_2.b.zza().U()
    }
    override fun onSetup() {
    }

    // As an ad listener it does nothing after the ad.
    override fun onFailure() {
    }

    /**
     * The result is null for every key and property, so any lookup routed here finds nothing.
     */
    override fun resolveValue(key: String?, property: String?): String? {
        return null
    }


    companion object {
        @JvmField val nameTagAttrs = intArrayOf(android.R.attr.name, android.R.attr.tag)
        @JvmField val viewTagAttrs = intArrayOf(android.R.attr.name, android.R.attr.id, android.R.attr.tag)
        /**
         * The class has no fields, so these two instances differ only by identity.
         */
        @JvmField val primaryInstance = UnityAdsInitializer()
        @JvmField val secondaryInstance = UnityAdsInitializer()
        @JvmField val helperInstance = UnityInterstitialCallback()

        /**
         * Zero is accepted. Any negative value throws an exception with no message.
         */
        @JvmStatic @Throws(IllegalArgumentException::class) fun checkNonNegative(value: Int) { if (value < 0) { throw IllegalArgumentException() } }
        /**
         * Both null gives true through the identity check. A null lhs with "a" gives false. "a"
         * against "a" gives true through equals. A non-String rhs compares false.
         */
        @JvmStatic fun equalsNullSafe(lhs: String?, rhs: Any?) = if (lhs === rhs) true else (if (lhs == null) false else lhs == rhs)
        /**
         * The flag is written into the definition's property data map and replaces any earlier
         * value under that key.
         */
        @JvmStatic fun markAsViewModel(definition: Definition<*>) { definition.properties.data["isViewModel"] = true }

        @JvmStatic
        fun findTitleView(toolbar: Toolbar, title: CharSequence?): TextView? {
            // Only direct children are scanned, in index order. The first TextView whose text
            // equals the title wins, and null comes back when none matches.
            for (i in 0 until toolbar.childCount) { with(toolbar.getChildAt(i)) { if (this is TextView && TextUtils.equals(text, title)) { return this } } }
            return null
        }

        @JvmStatic
        fun injectScript(js: String, html: String): String {
            // The JavaScript is placed between the tags exactly as given, with no escaping.
            val jsString = "<script type=\"text/javascript\">$js</script>"
            Require.notEmpty(html, "HTML is null or empty")
            // Start/end offsets of every HTML comment; an unclosed comment runs to the end
            val commentSpans: ArrayList<IntArray> = ArrayList()
            // For "a<!--x-->b<!--y" (length 15) this loop records [1, 6] and [10, 15]. The end
            // offset is where "-->" starts, and an unclosed comment runs to the length.
            var i = 0
            val length = html.length
            while (i < length) {
                val j = html.indexOf("<!--", i)
                if (j >= 0) {
                    // The close is searched for from the comment's own start, so "<!-->" counts as
                    // closed at offset 2.
                    val k = html.indexOf("-->", j)
                    if (k >= 0) {
                        commentSpans.add(intArrayOf(j, k))
                        // The search resumes after the three characters of "-->", so later
                        // comments are found.
                        i = k + 3
                    } else {
                        commentSpans.add(intArrayOf(j, length))
                        i = length
                    }
                } else {
                    i = length
                }
            }
            val spans: Array<IntArray> = commentSpans.toTypedArray()
            // The builder is sized for the page, the script and 16 spare characters.
            val out = StringBuilder(html.length + jsString.length + 16)
            // Anchors are tried in a fixed order: head open, head close, body open, body close,
            // html open, html close, then the first tag. The first helper that returns true makes
            // the builder the result. When none succeeds, the script is put in front of the whole
            // page.
            return when {
                ScriptInjector.insertAfter(html, out, ScriptInjector.HEAD_OPEN, jsString, spans) -> out.toString()
                ScriptInjector.insertBefore(html, out, ScriptInjector.HEAD_CLOSE, jsString, spans) -> out.toString()
                ScriptInjector.insertAfter(html, out, ScriptInjector.BODY_OPEN, jsString, spans) -> out.toString()
                ScriptInjector.insertBefore(html, out, ScriptInjector.BODY_CLOSE, jsString, spans) -> out.toString()
                ScriptInjector.insertAfter(html, out, ScriptInjector.HTML_OPEN, jsString, spans) -> out.toString()
                ScriptInjector.insertBefore(html, out, ScriptInjector.HTML_CLOSE, jsString, spans) -> out.toString()
                ScriptInjector.insertBefore(html, out, ScriptInjector.FIRST_TAG, jsString, spans) -> out.toString()
                else -> jsString + html
            }
        }
    }

    /**
     * Each placement is handled only when its configured id is non-empty. When SdkProperties
     * reports the SDK as uninitialized, the callback gets a message and no load is started.
     */
    override fun onInitializationComplete() {
        // The debug line is built only when a Timber tree is planted.
        if (Timber.treeCount > 0) {
            Timber.d("unity onInitializationComplete")
        }
        if (AppSettings.unityInterstitialPlacement.isNotEmpty()) {
            val unityInterstitial = AdController.mAdManager.getUnityInterstitial()
            val callback = UnityInterstitialCallback()

            if (!SdkProperties.isInitialized()) {
                callback.onFailed("unity sdk not initialized")
            } else {
                UnityAds.load(AppSettings.unityInterstitialPlacement, UnityInterstitialLoadListener(callback, unityInterstitial))
                // The show listener is attached right after the load request and wraps the same
                // callback and interstitial object as the load listener.
                unityInterstitial.showListener = UnityInterstitialShowListener(callback, unityInterstitial)
            }
        }

        val rewardedPlacementId = AppSettings.unityRewardedPlacement
        if (rewardedPlacementId.isNotEmpty()) {
            val unityInterstitial = AdController.mAdManager.getUnityInterstitial()
            val callback = UnityRewardedCallback()

            if (!SdkProperties.isInitialized()) {
                callback.onMessage("unity sdk not initialized")
            } else {
                UnityAds.load(rewardedPlacementId, UnityRewardedLoadListener(unityInterstitial, callback))
            }
        }

    }

    /**
     * Failure is only logged. No placement load is attempted on this path.
     */
    override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, msg: String?) {
        if (Timber.treeCount > 0) {
            Timber.d("unity onInitializationFailed $msg - $error")
        }
    }
}
