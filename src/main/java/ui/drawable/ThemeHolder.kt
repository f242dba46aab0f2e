package ui.drawable

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import helper.ShadowRefreshable
import java.lang.ref.WeakReference
import java.util.Collections
import util.ThemeUtils

/**
 * Theme lookups shared by the app's views and dialogs, and the re-theming of views.
 */
object ThemeHolder {

    /** A TypedValue per thread for theme lookups. */
    @JvmField
    val threadLocal = ThreadLocal<TypedValue>()

    /**
     * Views the ThemeFactory made, also those outside an activity's content (dialogs, popups);
     * a night-mode switch re-themes them too.
     */
    @JvmField
    val themedViews: MutableSet<WeakReference<View>> = Collections.synchronizedSet(LinkedHashSet())

    /**
     * The color a theme attribute resolves to in context's theme. Throws when the attribute is
     * not in the theme, so callers choose their own fallback.
     */
    @JvmStatic
    fun resolveColor(context: Context?, attrId: Int): Int {
        // The TypedValue is reused per thread to save an allocation, and each call overwrites it.
        val value = threadLocal.get() ?: TypedValue().also { threadLocal.set(it) }
        // A null context throws the same exception as an attribute missing from the theme.
        if (context == null || !context.theme.resolveAttribute(attrId, value, true)) {
            throw Resources.NotFoundException("theme attribute 0x" + Integer.toHexString(attrId))
        }
        // A reference to a colour resource is loaded through that resource, while an inline colour
        // is in data.
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    /**
     * resolveColor, kept per theme in ThemeUtils.lruCache until the theme caches are cleared;
     * 0 when the attribute is not in the theme.
     */
    @JvmStatic
    fun getThemeAttrColor(context: Context, attrId: Int): Int {
        // The theme's identity hash goes in the high 32 bits and attrId in the low 32: hash 0x1
        // with attr 0x7f040001 gives 0x000000017f040001.
        val key = (System.identityHashCode(context.theme).toLong() shl 32) or attrId.toLong()
        ThemeUtils.lruCache.get(key)?.let { return it }
        val color = try {
            resolveColor(context, attrId)
        } catch (e: Resources.NotFoundException) {
            // A missing attribute returns 0 without being cached, so it is looked up again on
            // every call.
            return 0
        }
        ThemeUtils.lruCache.put(key, color)
        return color
    }

    /**
     * Gives 0 when the resource cannot be loaded.
     */
    @JvmStatic
    fun getColor(context: Context, resId: Int): Int = ThemeUtils.getInstance(context).getColor(resId)

    @JvmStatic
    fun getColorStateList(context: Context, resId: Int): ColorStateList? =
        ThemeUtils.getInstance(context).getColorStateList(resId)

    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? =
        ThemeUtils.getInstance(context).getDrawable(resId)

    /** The activity context wraps, or null. */
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var c = context
        // The walk goes down through base contexts, and a context that is not a wrapper ends it
        // with null.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /** Re-themes view and, for a ViewGroup, every view below it. */
    @JvmStatic
    fun applyTheme(view: View?) {
        if (view == null) return
        // Only ShadowRefreshable views re-theme themselves; the others are only walked through.
        if (view is ShadowRefreshable) {
            view.applyTheme()
        }
        if (view is ViewGroup) {
            // Recursion goes as deep as the view tree.
            for (i in 0 until view.childCount) {
                applyTheme(view.getChildAt(i))
            }
        }
    }
}
