// Stands in for AdMob's AdView: a load answers its listener on the main looper.
package d5

import android.content.Context
import android.widget.FrameLayout

class f_2(context: Context) : FrameLayout(context) {
    private var listener: AdListener? = null

    fun setAdSize(size: e_2) {}

    fun setAdUnitId(id: String) {}

    fun setAdListener(l: AdListener) { listener = l }

    fun a(request: AdRequest) = AdRequest.answer({ listener?.e() }, { listener?.c(it) })
}
