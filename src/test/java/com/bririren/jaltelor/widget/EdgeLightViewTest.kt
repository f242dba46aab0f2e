package com.bririren.jaltelor.widget

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EdgeLightViewTest {

    /** The strongest channel of a colour: 0 red, 1 green, 2 blue. */
    private fun channel(color: Int) =
        listOf(Color.red(color), Color.green(color), Color.blue(color)).let { it.indexOf(it.max()) }

    @Test
    fun edgeColoursKeepTheirPlaceAroundTheEdgeOnEveryRefresh() {
        // in a window, where the view's posted refreshes run
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = EdgeLightView(activity, null)
        activity.setContentView(view, ViewGroup.LayoutParams(200, 100))
        view.setStrokeSize(10f)
        view.setEdgeColors(Color.RED, Color.GREEN, Color.BLUE)
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 200, 100)
        // The second round checks that a refresh after setting the colours again keeps them at the
        // same places.
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idle()
            val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
            // Each point sits 5 px inside the 10 px stroke; 74 is where the 120° ray from the
            // centre (100, 50) meets y = 95: 100 − 45 / tan 60° ≈ 74.
            view.drawStroke(Canvas(bitmap))
            // The sweep runs clockwise from the right: red there, green a third round (below the
            // centre's left), blue two thirds round (above it).
            assertEquals(listOf(0, 1, 2),
                listOf(bitmap.getPixel(195, 50), bitmap.getPixel(74, 95), bitmap.getPixel(74, 5)).map(::channel))
            view.setEdgeColors(Color.RED, Color.GREEN, Color.BLUE)
        }
    }
}
