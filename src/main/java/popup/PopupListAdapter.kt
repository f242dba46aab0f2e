/*
 * Feeds a RecyclerView inside an XPopup list popup, laying positions out as header views, then
 * data rows, then footer views. Headers and footers are SparseArrays keyed by view type, while
 * data rows share the single view type registered in typeRegistry. onCreateViewHolder reuses the
 * stored header or footer view, or inflates layoutId and attaches click and long-click listeners.
 * Data rows bind through dispatchBind, which calls bindItem to style each row for the popup type
 * given by kind.
 */
package popup

import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.share.ClickListener
import com.lxj.xpopup.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.AttachListPopupView
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.impl.CenterListPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.widget.CheckView
import kc.GridSpanSizeLookup
import kc.ItemDelegateRegistry
import kc.ItemLongClickListener
import kc.ItemViewHolder
import kc.PopupItemDelegate
import kc.SpanSizeCallback

/**
 * kind decides the cast of popupView in bindItem: 0 needs an AttachListPopupView, 1 a
 * BottomListPopupView and any other value a CenterListPopupView, or binding throws
 * ClassCastException.
 */
class PopupListAdapter(
  val popupView: BasePopupView,
  val data: MutableList<Any>,
  val layoutId: Int,
  val kind: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var extraHolder: OnItemClickListener? = null
  /**
   * The key is the view type and the value is the View to show; the same holds for footers. A key
   * equal to the data type 0 would be taken as a header by onCreateViewHolder.
   */
  val headers = SparseArray<Any>()
  val footers = SparseArray<Any>()

  // 条目类型注册表, 只注册一个以 layoutId 为布局的条目委托
  val typeRegistry =
          ItemDelegateRegistry().apply {
            delegates = SparseArray()
            // On the fresh array size() is 0, so the only delegate is stored under view type 0.
            delegates.put(delegates.size(), PopupItemDelegate(this@PopupListAdapter))
          }

  /**
   * For example, 1 header, 5 data items and 2 footers give 8 positions.
   */
  override fun getItemCount() = data.size + headers.size() + footers.size()

  override fun getItemViewType(position: Int): Int {
    return when {
      // Headers fill positions 0 to headers.size() - 1, and the i-th key is that row's view type.
      position < headers.size() -> headers.keyAt(position)

      isFooterPosition(position) -> {
        val startPosition = getItemCount() - headers.size() - footers.size()
        // startPosition equals data.size; with 1 header, 5 items and 2 footers, position 7 gives 7
        // - 1 - 5 = 1, the second footer key.
        val footerPosition = position - headers.size() - startPosition
        footers.keyAt(footerPosition)
      }

      else -> {
        var viewType = 0
        if (typeRegistry.delegates.size() > 0) {
          val adapterPosition = position - headers.size()
          data[adapterPosition]
          // 委托适用于所有条目, 取最后注册的类型
          val lastIndex = typeRegistry.delegates.size() - 1
          // With the one registered delegate this yields its key 0; an empty registry also leaves
          // 0.
          if (lastIndex >= 0) {
            typeRegistry.delegates.valueAt(lastIndex) as PopupItemDelegate
            viewType = typeRegistry.delegates.keyAt(lastIndex)
          }
        }
        viewType
      }
    }
  }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    val spanSizeLookup =
            SpanSizeCallback(this)
    val manager = recyclerView.layoutManager

    // Only a GridLayoutManager is touched. Its spanSizeLookup is replaced by GridSpanSizeLookup
    // wrapping SpanSizeCallback and the previous spanSizeLookup.
    if (manager is GridLayoutManager) {
      val grid = manager as GridLayoutManager
      grid.spanSizeLookup = GridSpanSizeLookup(spanSizeLookup, grid, grid.spanSizeLookup, 0)
      grid.spanCount = grid.spanCount
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

    // Header and footer keys are checked before the registry, so they win over a delegate with the
    // same type.
    if (headers.get(viewType) != null) {
      return ItemViewHolder(headers.get(viewType) as View)
    }

    if (footers.get(viewType) != null) {
      return ItemViewHolder(footers.get(viewType) as View)
    }

    // A view type found in neither array nor the registry makes !! throw a NullPointerException.
    val delegate = typeRegistry.delegates.get(viewType)!! as PopupItemDelegate
    val inflater = LayoutInflater.from(parent.context)
    // attachToRoot is false because RecyclerView adds the row itself, while parent still supplies
    // the layout params.
    return ItemViewHolder(inflater.inflate(delegate.adapter.layoutId, parent, false)).apply {
      root.run {
        // Click and long-click listeners are attached once per created holder, not on every bind,
        // and each one is given the holder itself.
        setOnClickListener(ClickListener(1, this@PopupListAdapter, this@apply))
        setOnLongClickListener(
                ItemLongClickListener(this@PopupListAdapter, this@apply)
        )
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val viewHolder = holder as ItemViewHolder
    // Header and footer views are shown as supplied, so they get no binding.
    if (position < headers.size() || isFooterPosition(position)) return
    val adapterPosition = position - headers.size()

    dispatchBind(viewHolder, data[adapterPosition], null)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
    val viewHolder = holder as ItemViewHolder
    if (position < headers.size() || isFooterPosition(position)) return
    val adapterPosition = position - headers.size()
    // Same path as the two-argument bind, with payloads passed through.
    dispatchBind(viewHolder, data[adapterPosition], payloads)
  }

  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    val viewHolder = holder as ItemViewHolder
    val position: Int = viewHolder.getLayoutPosition()

    // In a staggered grid, header and footer rows span the full width; other layout managers are
    // left alone.
    if (position < headers.size() || isFooterPosition(position)) {
      val lp = viewHolder.itemView.layoutParams
      if (lp != null && lp is StaggeredGridLayoutManager.LayoutParams) {
        lp.isFullSpan = true
      }
    }
  }

  fun isFooterPosition(position: Int): Boolean {
    val headerCount = headers.size()
    val endPosition = getItemCount() - headers.size() - footers.size()
    // Footers start after the headers plus the data: with 1 header and 5 items, positions 6 and up
    // are footers.
    return position >= endPosition + headerCount
  }

  /**
   * 按弹窗类型绑定条目的文字、颜色和选中状态
   *
   * @param holder 缓存的容器
   * @param item 每个item的数据
   * @param position 除去头部后的条目位置
   */
  fun bindItem(holder: ItemViewHolder, item: Any, position: Int) {
    when (kind) {
      0 -> {
        // item must be a String for every kind; here the image is hidden, the text uses the dark
        // color and the row has no gravity.
        val popupView = popupView as AttachListPopupView
        (holder.getView(R.id.tv_text) as TextView).text = item as String
        val iv_image = holder.getViewOrNull(R.id.iv_image) as ImageView?
        popupView.javaClass
        XPopupUtils.setVisible(iv_image, false)
        popupView.popupInfo.javaClass
        (holder.getView(R.id.tv_text) as TextView).setTextColor(
                popupView.getResources().getColor(R.color._xpopup_dark_color)
        )
        (holder.getView(R.id._ll_temp) as LinearLayout).gravity = Gravity.NO_GRAVITY
      }

      1 -> {
        val popupView = popupView as BottomListPopupView
        (holder.getView(R.id.tv_text) as TextView).text = item as String
        val iv_image = holder.getViewOrNull(R.id.iv_image) as ImageView?
        popupView.javaClass
        if (iv_image != null) {
          iv_image.visibility = View.GONE
        }
        popupView.popupInfo.javaClass
        (holder.getView(R.id.tv_text) as TextView).setTextColor(
                popupView.getResources().getColor(R.color._xpopup_dark_color)
        )
        // checkedPosition -1 means no selection, so the check view is hidden and the text
        // centered. Otherwise only the row whose header-free position equals checkedPosition shows
        // the check and primary-colored text. Other rows use the title color, and text aligns to
        // start or end depending on RTL.
        if (popupView.checkedPosition != -1) {
          if (holder.getViewOrNull<View>(R.id.check_view) != null) {
            holder.getView<View>(R.id.check_view).visibility =
                    if (position == popupView.checkedPosition) View.VISIBLE
                    else View.GONE
            (holder.getView(R.id.check_view) as CheckView).setColor(
                    XPopup.getPrimaryColor()
            )
          }
          (holder.getView(R.id.tv_text) as TextView).setTextColor(
                  if (position == popupView.checkedPosition) XPopup.getPrimaryColor()
                  else popupView.getResources().getColor(R.color._xpopup_title_color)
          )
          (holder.getView(R.id.tv_text) as TextView).gravity =
                  if (XPopupUtils.isLayoutRtl(popupView.getContext())) Gravity.END
                  else Gravity.START
        } else {
          if (holder.getViewOrNull<View>(R.id.check_view) != null) {
            holder.getView<View>(R.id.check_view).visibility = View.GONE
          }
          (holder.getView(R.id.tv_text) as TextView).gravity = Gravity.CENTER
        }
      }

      else -> {
        // Same steps as kind 1, applied to a CenterListPopupView.
        val popupView = popupView as CenterListPopupView
        (holder.getView(R.id.tv_text) as TextView).text = item as String
        val iv_image = holder.getViewOrNull(R.id.iv_image) as ImageView?
        popupView.javaClass
        if (iv_image != null) {
          iv_image.visibility = View.GONE
        }
        popupView.popupInfo.javaClass
        (holder.getView(R.id.tv_text) as TextView).setTextColor(
                popupView.getResources().getColor(R.color._xpopup_dark_color)
        )
        if (popupView.checkedPosition != -1) {
          if (holder.getViewOrNull<View>(R.id.check_view) != null) {
            holder.getView<View>(R.id.check_view).visibility =
                    if (position == popupView.checkedPosition) View.VISIBLE
                    else View.GONE
            (holder.getView(R.id.check_view) as CheckView).setColor(
                    XPopup.getPrimaryColor()
            )
          }
          (holder.getView(R.id.tv_text) as TextView).setTextColor(
                  if (position == popupView.checkedPosition) XPopup.getPrimaryColor()
                  else popupView.getResources().getColor(R.color._xpopup_title_color)
          )
          (holder.getView(R.id.tv_text) as TextView).gravity =
                  if (XPopupUtils.isLayoutRtl(popupView.getContext())) Gravity.END
                  else Gravity.START
        } else {
          if (holder.getViewOrNull<View>(R.id.check_view) != null) {
            holder.getView<View>(R.id.check_view).visibility = View.GONE
          }
          (holder.getView(R.id.tv_text) as TextView).gravity = Gravity.CENTER
        }
      }
    }
  }

  fun dispatchBind(holder: ItemViewHolder, item: Any, payloads: MutableList<Any>?) {
    // Removes the header count so that position counts data rows only: the first item after 2
    // headers gets 0.
    val position = holder.adapterPosition - headers.size()
    if (typeRegistry.delegates.size() > 0) {
      val value =
              typeRegistry.delegates.valueAt(0)
      val adapter =
              (value as PopupItemDelegate).adapter
      // Both branches make the same call, so a payload update rebinds the whole row.
      if (!payloads.isNullOrEmpty()) {
        adapter.bindItem(holder, item, position)
      } else {
        adapter.bindItem(holder, item, position)
      }
    }
  }
}
