package utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.view.View

/**
 * Readers of display size and orientation, and a visibility setter.
 */
object ColorDrawableFactory {
    /** The width of the app's window in px. */
    @JvmStatic
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Whether the screen is wider than tall. */
    @JvmStatic
    fun isLandscape(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /** The width and height of the app's window in px. */
    @JvmStatic
    fun getScreenSize(context: Context): Point =
        context.resources.displayMetrics.let { Point(it.widthPixels, it.heightPixels) }

    /** Shows the view, or takes it out of the layout (GONE); a null view is left alone. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view takes up no space in the layout.
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
