package app.startup

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.facebook.shimmer.ShimmerFrameLayout
import com.skydoves.androidveil.VeilLayout

// VeilLayout's mask building is private; TaskRunnable(6), which builds one child's mask, reads the
// veil's settings through these.

/** The veil colour. VeilLayout keeps it in a private field with no getter, so it is read by reflection. */
internal val VeilLayout.j: Int
    get() = VeilLayout::class.java.getDeclaredField("baseColor").let {
        it.isAccessible = true
        it.getInt(this)
    }

/** The veil drawable, null when masks are plain rounded rectangles. */
internal val VeilLayout.p: Drawable?
    get() = drawable

/** The corner radius of the masks. */
internal val VeilLayout.o: Float
    get() = radius

/** The layout the masks are added to. */
internal val VeilLayout.s: ShimmerFrameLayout
    get() = shimmerContainer

internal fun VeilLayout.a(group: ViewGroup) {
    for (i in 0 until group.childCount) { val child = group.getChildAt(i); child.post(TaskRunnable(child, this, group, 6)) }
    invalidate()
}
