package wd

import android.graphics.drawable.Drawable

/**
 * A switch's thumb drawable: setThumbDrawable sets it, getThumbDrawable reads it.
 */
interface ThumbDrawableHolder {
    /**
     * Nullable both ways, since a switch may have no thumb.
     */
    fun setThumbDrawable(drawable: Drawable?)

    fun getThumbDrawable(): Drawable?
}
