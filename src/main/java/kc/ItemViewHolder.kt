package kc

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * EasyAdapter's ViewHolder: root is the item's root view; views found by id are kept, so each id is
 * looked up once per holder.
 */
class ItemViewHolder(@JvmField val root: View) : RecyclerView.ViewHolder(root) {

    private val views = SparseArray<View>()

    fun <T : View> getView(viewId: Int): T {
        // Throws when no view under root has this id.
        return getViewOrNull<T>(viewId) ?: throw IllegalStateException("No view found with id $viewId")
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getViewOrNull(viewId: Int): T? {
        var view = views.get(viewId)
        // Only views that are found get cached, so a missing id is searched again on every call.
        if (view == null) {
            view = root.findViewById(viewId)
            if (view != null) views.put(viewId, view)
        }
        // Unchecked cast: a wrong T fails with ClassCastException at the caller.
        return view as T?
    }
}
