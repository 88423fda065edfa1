// Stands in for AdMob's InterstitialAd: a load answers the callback on the main looper; showing reports shown, then dismissed.
package n5

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback

class a_2 {
    private var callback: FullScreenContentCallback? = null

    fun b(c: FullScreenContentCallback) { callback = c }

    fun d(activity: Activity) { callback?.onAdShowedFullScreenContent(); callback?.onAdDismissedFullScreenContent() }

    companion object {
        @JvmStatic
        fun a(context: Context, id: String, request: AdRequest, c: b_2) = AdRequest.answer({ c.b(a_2()) }, { c.a(it) })
    }
}
