package wd

import android.graphics.drawable.Drawable

/**
 * A switch's thumb drawable: c sets it, f reads it.
 */
interface g {
    fun c(drawable: Drawable?)

    fun f(): Drawable?
}
