/*
 * Listens for children being added to or removed from a view group, in one of two modes fixed by
 * the constructor. In mode 0 it keeps a ThemeChipGroup's check state in step with its Chip
 * children: it registers each added chip, wires its check listener and unregisters it on removal.
 * It then forwards the event to the listener field if one is set. In mode 1 it waits for a
 * SplashScreenView to be added and then clears the hierarchy listener on the SplashActivity's
 * decor view.
 */
package app.chip

import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView
import androidx.core.view.ViewCompat
import callback.CheckedListener
import com.google.android.material.chip.Chip
import com.bririren.jaltelor.SplashActivity
import com.bririren.theme.widgets.ThemeChipGroup
import androidx.core.splashscreen.SplashScreen

class ChildChangeListener : ViewGroup.OnHierarchyChangeListener {

    /**
     * In mode 0 this is an optional downstream hierarchy listener that gets every event after the
     * chip bookkeeping; in mode 1 it holds the SplashScreen.
     */
    var listener: Any? = null

    /**
     * onChildViewAdded treats any value other than 0 as the splash case.
     */
    val mode: Int

    val owner: KeyEvent.Callback

    constructor(owner: ThemeChipGroup) {
        this.mode = 0
        this.owner = owner
    }

    constructor(splashScreen: SplashScreen, owner: SplashActivity) {
        this.listener = splashScreen
        this.mode = 1
        this.owner = owner
    }

    private fun ignoreChild(parent: View, child: View) = Unit

    override fun onChildViewAdded(parent: View, child: View) {
        when (mode) {
            0 -> {
                (owner as ThemeChipGroup).also {
                    // Only direct Chip children of this group are tracked, and return@also leaves
                    // just this block, so other views still reach the forwarded listener.
                    if (parent !== it || child !is Chip) {
                        return@also
                    }
                    // Chips are keyed by id in checkables, so a chip without an id gets a
                    // generated one before it is stored.
                    if (child.id == View.NO_ID) {
                        child.id = ViewCompat.generateViewId()
                    }
                    val group = it.checkState
                    group.checkables.put(child.id, child)
                    // A chip that is already checked when added goes through check so the group's
                    // state reflects it.
                    if (child.isChecked) {
                        group.check(child)
                    }
                    // This listener is cleared again in onChildViewRemoved.
                    child.setInternalOnCheckedChangeListener(CheckedListener(group, 26))
                }
                (listener as ViewGroup.OnHierarchyChangeListener?)?.onChildViewAdded(parent, child)
            }
            else -> {
                // Other children added while waiting are ignored.
                if (child is SplashScreenView) {
                    // Compares the root view's system window insets; the outcome is not used
                    val insets = WindowInsets.Builder().build()
                    val rect = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
                    if (insets === child.rootView.computeSystemWindowInsets(insets, rect)) {
                        rect.isEmpty
                    }
                    ((owner as SplashActivity).window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
                }
            }
        }
    }

    override fun onChildViewRemoved(parent: View, child: View) {
        when (mode) {
            0 -> {
                (owner as ThemeChipGroup).also {
                    if (parent !== it || child !is Chip) {
                        return@also
                    }
                    val group = it.checkState
                    // Reverses the registration: the listener is dropped first, then the id leaves
                    // both collections, so a removed checked chip no longer counts as checked.
                    child.setInternalOnCheckedChangeListener(null)
                    group.checkables.remove(child.id)
                    group.checkedIds.remove(child.id)
                }
                (listener as ViewGroup.OnHierarchyChangeListener?)?.onChildViewRemoved(parent, child)
            }
        }
    }
}
