package com.bririren.jaltelor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import java.io.File

/**
 * Draws the activity's window into a bitmap (needs @GraphicsMode(NATIVE)) and writes a PNG. The
 * window is laid out taller by what its scrolling views hold below their edge, so the picture
 * shows the whole screen.
 */
object Screenshots {
    fun save(activity: Activity, file: File): File {
        val root = activity.window.decorView
        // For example, content 2400 px tall in a 1800 px scroller hides 600 px; the largest
        // overflow wins, and no scroller gives 0.
        val hidden = scrollers(root).maxOfOrNull { it.getChildAt(0).height - it.height } ?: 0
        // maxOf keeps content shorter than its scroller from shrinking the picture.
        val height = root.height + maxOf(0, hidden)
        root.measure(MeasureSpec.makeMeasureSpec(root.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        root.layout(0, 0, root.width, height)
        val bitmap = Bitmap.createBitmap(root.width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The folder is made first, since opening the stream fails when it is missing.
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun scrollers(view: View): List<ViewGroup> = when {
        // Hidden views and everything under them are not counted.
        !view.isShown -> emptyList()
        (view is ScrollView || view is NestedScrollView) && (view as ViewGroup).childCount == 1 -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { scrollers(view.getChildAt(it)) }
        else -> emptyList()
    }
}
