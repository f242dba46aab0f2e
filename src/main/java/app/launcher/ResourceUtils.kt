/*
 * Resource lookups that swallow exceptions and fall back to a default: 0 for colors and
 * dimensions, null for typefaces, and an empty string for text. Lookups without a Context go
 * through AppGlobals.getApp().
 */
package app.launcher

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue

import androidx.core.content.res.ResourcesCompat

import ui.drawable.ThemeHolder

object ResourceUtils {

val defaultValue = 0

/**
 * Initializing the object calls AppGlobals.getApp(), so a failed lookup there surfaces on first
 * use of ResourceUtils.
 */
private val appResources = AppResources(AppGlobals.getApp())

@JvmStatic
fun getColor(resId: Int): Int {
	var cid = defaultValue
	try {
		val app = AppGlobals.getApp()
		cid = app.resources.getColor(resId, app.theme)
	} catch (e: Exception) {
	}
	return cid
}

@JvmStatic
fun getColor(context: Context, resId: Int): Int {
	var cid = defaultValue
	try {
		cid = context.resources.getColor(resId, context.theme)
	} catch (e: Exception) {
	}
	return cid
}

@JvmStatic
fun getColorOrDefault(context: Context?, attrId: Int): Int {
	val defaultValue = defaultValue
	try {
		// Resolution is left to ThemeHolder, and any exception it throws yields 0.
		return ThemeHolder.resolveColor(context, attrId)
	} catch (e: Exception) {
	}
	return defaultValue
}

@JvmStatic
fun getDimension(context: Context, attr: Int): Float {
	var rc = 0f
	try {
		// The attribute sits at index 0 of the one-element array, and 0f is returned when it is
		// unset.
		val styledAttrs = context.obtainStyledAttributes(intArrayOf(attr))
		val dimension = styledAttrs.getDimension(0, 0f)
		styledAttrs.recycle()
		rc = dimension
	} catch (e: Exception) {
	}
	return rc
}

@JvmStatic
fun getTypeface(resId: Int): Typeface? {
	var typeface: Typeface? = null
	// getApp is called outside the try, so its NullPointerException still propagates to the
	// caller.
	val app = AppGlobals.getApp()
	try {
		// A restricted context skips font loading and returns null.
		if (!app.isRestricted) {
			typeface = ResourcesCompat.getFont(app, resId)
		}
	} catch (e: Exception) {
	}
	return typeface
}

/** Loads a font file shipped under assets; null when it cannot be read. */
@JvmStatic
fun getTypeface(path: String): Typeface? {
	var typeface: Typeface? = null
	try {
		typeface = Typeface.createFromAsset(AppGlobals.getApp().assets, path)
	} catch (e: Exception) {
	}
	return typeface
}

@JvmStatic
fun getStringOrEmpty(resId: Int): String {
	var rc = ""
	val app = AppGlobals.getApp()
	try {
		rc = app.resources.getString(resId)
	} catch (e: Exception) {
	}
	return rc
}
}
