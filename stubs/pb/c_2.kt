// Stands in for Groupie's GroupieViewHolder.
package pb

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class c_2(view: View) : RecyclerView.ViewHolder(view)
