/*
 * A Runnable in which j selects one of several deferred tasks, m and l hold that task's two
 * objects, and k is its flag. The secondary constructors fix j and the argument order for the
 * lifecycle and preference cases. The popup constructor passes its type through as j. The popup
 * branches compute content-view translations from an anchor Rect and then run the show animation.
 * The last branch keeps re-posting itself on animation frames until a swipe-dismiss settle ends.
 */
package androidx.lifecycle

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.gms.measurement.internal.zziq
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.behavior.dragHelper
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BubbleHorizontalAttachPopupView
import com.lxj.xpopup.widget.BubbleLayout
import preference.PreferenceHolder
import preference.PreferenceRegistry
import diff.DiffCallback
import utils.ColorDrawableFactory
import java.util.concurrent.atomic.AtomicReference

class x0_2(
    val j: Int,
    val m: Any,
    val l: Any,
    var k: Boolean
) : Runnable {

    /**
     * The event goes to m and the registry to l; k starts false and branch 0 sets it after
     * dispatching, so running the same instance again dispatches nothing.
     */
    constructor(registry: LifecycleRegistry, event: Lifecycle.Event) : this(
        j = 0,
        m = event,
        l = registry,
        k = false
    )

    constructor(first: PreferenceHolder, second: PreferenceHolder, flag: Boolean, diffCallback: DiffCallback) : this(
        j = 4,
        m = second,
        l = first,
        k = flag
    )

    /**
     * type becomes j unchanged, so it has to be 2 for an AttachPopupView or 3 for a
     * BubbleHorizontalAttachPopupView; any other value routes into a branch whose casts fail.
     */
    constructor(
        view: BasePopupView,
        flag: Boolean,
        rect: Rect,
        type: Int
    ) : this(type, view, rect, flag)

    override fun run() {
        when (j) {
            0 -> {
                if (!k) {
                    val registry = l as LifecycleRegistry
                    val event = m as Lifecycle.Event
                    registry.handleLifecycleEvent(event)
                    k = true
                }
            }
            1 -> {
                (m as zziq).zzo().zza(l as AtomicReference<Any>, k)
            }
            2 -> {
                val r = l as Rect
                val self = m as AttachPopupView
                // Nothing is placed while popupInfo is null.
                if (self.popupInfo == null) {
                    return
                }
                // When k is set, D is a negative offset measured from the right screen edge. For
                // example, with a screen of 1080, r.right 900 and defaultOffsetX 10, D is -(1080 - 900 + 10) =
                // -190.
                if (k) {
                    if (self.isShowLeft) {
                        self.D =
                            -(ColorDrawableFactory.screenWidth(self.context) - r.left - self.popupContentView.measuredWidth - self.defaultOffsetX).toFloat()
                    } else {
                        self.D =
                            -(ColorDrawableFactory.screenWidth(self.context) - r.right + self.defaultOffsetX).toFloat()
                    }
                } else {
                    // Without k, D counts from the left screen edge: shown left, r.left 100 and
                    // defaultOffsetX 10 give 110. Otherwise r.right 900, content width 300 and
                    // offset 10 give 590, which puts the content's right edge 10 inside r.right.
                    if (self.isShowLeft) {
                        self.D =
                            (r.left + self.defaultOffsetX).toFloat()
                    } else {
                        self.D =
                            (r.right - self.popupContentView.measuredWidth - self.defaultOffsetX).toFloat()
                    }
                }
                // 依附于目标位置居中
                if (self.popupInfo!!.isCenterHorizontal) {
                    // Centering moves D by half of (anchor width minus content width); a 200-wide
                    // anchor and 300-wide content make that half -50. Whether it is added or
                    // subtracted depends on isShowLeft and on k, since with k set D is a negative
                    // offset from the right edge.
                    if (self.isShowLeft) {
                        if (k) {
                            self.D =
                                (self.D - (r.width() - self.popupContentView.measuredWidth) / 2f)
                        } else {
                            self.D =
                                (self.D + (r.width() - self.popupContentView.measuredWidth) / 2f)
                        }
                    } else {
                        if (k) {
                            self.D =
                                (self.D + (r.width() - self.popupContentView.measuredWidth) / 2f)
                        } else {
                            self.D =
                                (self.D - (r.width() - self.popupContentView.measuredWidth) / 2f)
                        }
                    }
                }

                // Above the target, the content's bottom meets r.top: r.top 400 and content height
                // 150 give 250. Below the target, the content's top sits at r.bottom.
                if (self.isShowUpToTarget()) {
                    self.E =
                        (r.top - self.popupContentView.measuredHeight).toFloat()
                } else {
                    self.E =
                        r.bottom.toFloat()
                }
                self.popupContentView.translationX = self.D
                self.popupContentView.translationY = self.E
                self.initAnimator()
                self.doShowAnimation()
                self.doAfterShow()
            }
            3 -> {
                val r = l as Rect
                val self = m as BubbleHorizontalAttachPopupView
                if (k) {
                    if (self.isShowLeft) {
                        self.I =
                            -(ColorDrawableFactory.screenWidth(self.context) - r.left + self.defaultOffsetX).toFloat()
                    } else {
                        self.I =
                            -(ColorDrawableFactory.screenWidth(self.context) - r.right - self.popupContentView.measuredWidth - self.defaultOffsetX).toFloat()
                    }
                } else {
                    if (self.isShowLeftToTarget()) {
                        self.I =
                            (r.left - self.popupContentView.measuredWidth - self.defaultOffsetX).toFloat()
                    } else {
                        self.I =
                            (r.right + self.defaultOffsetX).toFloat()
                    }
                }
                // 依附于目标位置居中
                self.J =
                    (r.top + (r.height() - self.popupContentView.measuredHeight) / 2f + 0)
                // The Look side is opposite the popup's placement relative to the target, and it
                // is centered and redrawn before the content view is moved.
                if (self.isShowLeftToTarget()) {
                    self.bubbleContainer.setLook(BubbleLayout.Look.RIGHT)
                } else {
                    self.bubbleContainer.setLook(BubbleLayout.Look.LEFT)
                }
                self.bubbleContainer.setLookPositionCenter(true)
                self.bubbleContainer.invalidate()
                self.popupContentView.translationX = self.I
                self.popupContentView.translationY = self.J
                self.initAnimator()
                self.doShowAnimation()
                self.doAfterShow()
            }
            4 -> {
                val first = l as PreferenceHolder
                val second = m as PreferenceHolder
                val key = PreferenceRegistry.defaultKey
                if (k) {
                    second.item.javaClass
                } else {
                    first.item.javaClass
                }
            }
            else -> {
                val self = m as SwipeDismissBehavior<*>
                val viewDragHelper = self.dragHelper
                val v = l as View

                // continueSettling(true) stays true while the drag helper is still moving the
                // view, so the runnable re-posts itself for the next animation frame. Once
                // settling ends, k decides whether the dismiss listener, if any, is told.
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    ViewCompat.postOnAnimation(v, this)
                } else if (k) {
                    self.listener?.onDismiss(v)
                }
            }
        }
    }
}
