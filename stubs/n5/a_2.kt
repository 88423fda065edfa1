// Stands in for AdMob's InterstitialAd: a load answers the callback on the main looper; showing reports shown, then dismissed.
package n5

import android.app.Activity
import android.content.Context
import d5.AdRequest

class a_2 {
    private var callback: d5.i? = null

    fun b(c: d5.i) { callback = c }

    fun d(activity: Activity) { callback?.i(); callback?.f() }

    companion object {
        @JvmStatic
        fun a(context: Context, id: String, request: AdRequest, c: b_2) = AdRequest.answer({ c.b(a_2()) }, { c.a(it) })
    }
}
