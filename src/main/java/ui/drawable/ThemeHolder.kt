package ui.drawable

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.content.ContextCompat

/**
 * Theme lookups shared by the app's views and dialogs.
 */
object ThemeHolder {

    /**
     * The color a theme attribute resolves to in context's theme. Throws when the attribute is
     * not in the theme, so callers choose their own fallback.
     */
    @JvmStatic
    fun resolveColor(context: Context?, attrId: Int): Int {
        val value = TypedValue()
        if (context == null || !context.theme.resolveAttribute(attrId, value, true)) {
            throw Resources.NotFoundException("theme attribute 0x" + Integer.toHexString(attrId))
        }
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }
}
