package popup

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Item click and long click of a PopupListAdapter (EasyAdapter's OnItemClickListener). */
interface OnItemClickListener {
    fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int)

    /**
     * Returns whether the long click was handled.
     */
    fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean
}
