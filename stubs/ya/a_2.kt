// Stands in for the image viewer's recycling pager adapter (here a RecyclerView adapter for ViewPager2).
package ya

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class a_2 : RecyclerView.Adapter<a_2.b_2>() {
    abstract fun i(): Int
    abstract fun k(parent: ViewGroup): b_2
    abstract fun j(holder: b_2, position: Int)
    override fun getItemCount() = i()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        k(parent).apply { itemView.layoutParams = ViewGroup.LayoutParams(-1, -1) }
    override fun onBindViewHolder(holder: b_2, position: Int) = j(holder, position)

    open class b_2(view: View) : RecyclerView.ViewHolder(view) {
        var a = 0
    }
}
