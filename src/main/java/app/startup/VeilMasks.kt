package app.startup

import android.view.ViewGroup
import com.skydoves.androidveil.VeilLayout

// VeilLayout's mask building is private; TaskRunnable(6), which builds one child's mask, reads the
// veil's colour through maskColor.

/** The veil colour. VeilLayout keeps it in a private field with no getter, so it is read by reflection. */
internal val VeilLayout.maskColor: Int
    get() = VeilLayout::class.java.getDeclaredField("baseColor").let {
        // Needed because baseColor is private. Throws NoSuchFieldException if VeilLayout has no
        // field by that name.
        it.isAccessible = true
        it.getInt(this)
    }

internal fun VeilLayout.addMasks(group: ViewGroup) {
    // One posted task per child, so each mask is built after the current layout pass.
    for (i in 0 until group.childCount) { val child = group.getChildAt(i); child.post(TaskRunnable(child, this, group, 6)) }
    invalidate()
}
