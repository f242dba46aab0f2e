/*
 * Exercises five library components under Robolectric with native graphics, building each one
 * directly from the application context. The messaging test subscribes a callback in a shared
 * registry and removes it in a finally block, so no other test sees it. The scaler, player, curve
 * and tab tests each check a derived value first: scale factors, video height, the shifted maximum
 * or the measured height. Each then takes a further step that depends on that value, such as
 * rotating, releasing, drawing or restyling.
 */
package com.bririren.jaltelor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.messaging.MessageHandler
import app.player.MediaPlayerAdapter
import app.scale.ImageScaler
import com.blankj.utilcode.util.MessengerUtils
import com.bririren.widget.math.MathCurveView
import com.bririren.widget.shadow.ShadowTabContainerLayout
import com.devbrackets.android.exomedia.core.audio.MediaItem
import com.devbrackets.android.exomedia.core.video.scale.ScaleType
import com.devbrackets.android.exomedia.core.video.surface.SurfaceEnvelope
import com.devbrackets.android.exomedia.nmp.config.PlayerConfigBuilder
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import player.VideoPlayer
import registry.MessengerRegistry

/** The library parts under the app's screens: messaging, scaling, the player, the curve and tab views. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryPartsTest {
    /**
     * A getter, so it is evaluated on every access and always returns the application Robolectric
     * created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun serverServiceHandsASentBundleToItsSubscriber() {
        // Stays null unless the subscribed callback runs; in that case the !! below fails the test
        // with a NullPointerException rather than an assertion message.
        var received: Bundle? = null
        // The key matches the value put under "MESSENGER_UTILS" in the bundle below, so the
        // assertion passes only if the handler delivers to the callback registered under that
        // value.
        MessengerRegistry.subscribe("led", MessengerUtils.MessageCallback { received = it })
        try {
            // The message has what = 2 and no target Handler; it is handed straight to
            // handleMessage below and is never queued.
            val message = Message.obtain(null, 2)
            message.data = Bundle().apply { putString("MESSENGER_UTILS", "led"); putString("text", "HELLO") }
            // handleMessage runs synchronously, so received is set, if at all, before the finally
            // block unsubscribes.
            MessageHandler(MessengerUtils.ServerService()).handleMessage(message)
        } finally {
            // Unsubscribing in finally keeps the registry's shared state from carrying into later
            // tests, even if handling throws.
            MessengerRegistry.unsubscribe("led")
        }
        assertEquals("HELLO", received!!.getString("text"))
    }

    @Test
    fun scalerAppliesWaitingRequestsOnceTheContentSizeIsKnownAndTurnsWithTheAngle() {
        // layout() alone gives the view a known 200x100 size before any scaling is requested, with
        // no parent and no measure pass.
        val view = View(app).apply { layout(0, 0, 200, 100) }
        val scaler = ImageScaler()
        // The scale type is requested before any content size exists; the assertion below checks
        // that the request waits and is applied once setContentSize arrives.
        scaler.applyScaleType(view, ScaleType.FIT_CENTER)
        // FIT_CENTER's uniform factor is min(200/200, 100/50) = 1. The content stays 200x50, which
        // is 1 of the view's width and 0.5 of its height.
        scaler.setContentSize(200, 50)
        // 200x50 fills the 200x100 view's width: scale (1, 0.5)
        assertEquals(listOf(1f, 0.5f), listOf(view.scaleX, view.scaleY))
        // Turned, the 50x200 content fits at min(200/50, 100/200) = 0.5, giving 25x100 on screen.
        // Because the view's own x axis now runs vertically, scaleX = 100/200 = 0.5 and scaleY =
        // 25/100 = 0.25.
        scaler.rotate(90, view)
        // turned, the content is 50x200 and fits at (0.125, 1), whose axes the turned view swaps
        assertEquals(listOf(0.5f, 0.25f, 90f), listOf(view.scaleX, view.scaleY, view.rotation))
    }

    @Test
    fun playerAdapterReportsTheVideoHeightAndReleasesAFailedPlayer() {
        // Every method does nothing, getSurface returns null and both setVideoSize overloads
        // return false, so the adapter runs with no surface at all.
        val envelope = object : SurfaceEnvelope {
            override fun getSurface() = null
            override fun clearSurface() {}
            override fun release() {}
            override fun setScaleType(scaleType: ScaleType) {}
            override fun setVideoSize(width: Int, height: Int) = false
            override fun setVideoSize(width: Int, height: Int, pixelWidthHeightRatio: Float) = false
            override fun setVideoRotation(rotation: Int, fromUser: Boolean) {}
            override fun addCallback(callback: SurfaceEnvelope.Callback) {}
            override fun removeCallback(callback: SurfaceEnvelope.Callback) {}
        }
        val adapter = MediaPlayerAdapter(PlayerConfigBuilder(app).build(), envelope)
        // The cast expects the adapter's player to be a VideoPlayer that exposes its platform
        // mediaPlayer. Under Robolectric that player is backed by ShadowMediaPlayer, which the
        // last assertion inspects.
        val player = adapter.getPlayer() as VideoPlayer
        // Feeds a 40 percent buffering update to the player's listener method directly, before any
        // source has been set.
        player.onBufferingUpdate(player.mediaPlayer, 40)
        // Compared with the platform player's own value rather than a constant, so this checks
        // that the adapter reads through to it, whatever the shadow reports.
        assertEquals(player.mediaPlayer.videoHeight, adapter.getVideoHeight())
        // a source the player can't open leaves it in ERROR
        adapter.setMediaSource(MediaItem(Uri.parse("file:///missing.mp4"), null))
        // Release comes after the failed source; the shadow's END state shows that the underlying
        // MediaPlayer was released from ERROR.
        adapter.release()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.mediaPlayer).state)
    }

    @Test
    fun curveViewTakesItsSettingsInAnyOrderScalesOnceAndDrawsItsScale() {
        // Built with no attributes, so every setting comes from the calls below.
        val view = MathCurveView(app, null)
        view.setMaxCounts(10)
        // setShowPrimary is called both before and after the points and max are set; the range
        // must come out the same either way.
        view.setShowPrimary(true)
        view.setMaxPoint(BigDecimal(10))
        // The lowest point is -5, so the max of 10 is shifted by 5 to 15; shifting a second time
        // would give 20.
        view.setPrimaryPoints(mutableListOf(BigDecimal(-5), BigDecimal(5)))
        view.setShowPrimary(true)
        // values shifted by |-5| fit under 10 + 5, however often the range is worked out
        assertEquals(BigDecimal(15), view.maxPoint)
        view.setShowDots(true)
        view.setShowAxis(true)
        // Laying out at 100x50 gives the view a size for draw() without attaching it to a window.
        view.layout(0, 0, 100, 50)
        // A new ARGB_8888 bitmap holds only transparent zeros, so any non-zero pixel found below
        // must come from the view's drawing.
        val bitmap = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Checks only that something was drawn, not where it was drawn.
        assertEquals(true, (0 until 100).any { x -> (0 until 50).any { y -> bitmap.getPixel(x, y) != 0 } })
    }

    @Test
    fun tabContainerMeasuresWrapContentByItsChildrenAndKeepsItsColour() {
        // Orientation, layout params, a red background and one 56-pixel child are all set inside
        // apply, before measure is called.
        val tabs = ShadowTabContainerLayout(app, null).apply {
            orientation = LinearLayout.VERTICAL
            // The container's own height is WRAP_CONTENT; the test expects it to honour this when
            // measured under an AT_MOST limit.
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundColor(Color.RED)
            addView(View(app), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 56))
        }
        // EXACTLY 300 wide and AT_MOST 1000 high: with wrap-content the height should shrink to
        // the single child's 56 rather than take the 1000 limit.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST))
        assertEquals(56, tabs.measuredHeight)
        tabs.layout(0, 0, 300, 56)
        // updateStyle runs after layout, so it sees the 300x56 size. The cast below fails unless
        // the background it leaves is a ShapeDrawable, and that paint must still carry the red set
        // earlier.
        tabs.updateStyle()
        assertEquals(Color.RED, (tabs.background as ShapeDrawable).paint.color)
    }
}
