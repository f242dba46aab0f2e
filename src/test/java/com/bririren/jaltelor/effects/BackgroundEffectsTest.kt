/*
 * Tests the choice of a background effect on MainActivity: a bundled image, a remote video played
 * from its cached copy, no effect, and an image picked from the gallery. Before each test, a local
 * file server is started and the app.cdn system property points at it. The text and media effects
 * are also reset to EffectInfo.blockInfo before the activity starts. tearDown clears the property
 * and stops the server. tap lays a list out on demand before clicking, and waitFor moves both the
 * looper and the clock while work finishes on other threads.
 */
package com.bririren.jaltelor.effects

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import app.settings.AppSettings
import cdn.BackgroundServer
import com.bririren.jaltelor.MainActivity
import com.bririren.jaltelor.ManifestProviders
import com.bririren.jaltelor.bean.EffectInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The background effects of the main screen: image, video from the cache, none, and the gallery. */
@RunWith(RobolectricTestRunner::class)
class BackgroundEffectsTest {
    /**
     * lateinit: set in setUp before each test and stopped in tearDown.
     */
    private lateinit var server: BackgroundServer

    @Before
    fun setUp() {
        // the catalogue's remote entries come from the stand-in server on 127.0.0.1
        server = BackgroundServer.start(File("stubs/cdn"))
        // Set before the providers and the activity start, so anything that reads app.cdn at
        // startup sees this server.
        System.setProperty("app.cdn", server.baseUrl)
        ManifestProviders.installAll()
        // Both effects and showImageSetting are reset, so every test starts from the same saved
        // state.
        AppSettings.textEffect = EffectInfo.blockInfo
        AppSettings.mediaEffect = EffectInfo.blockInfo
        AppSettings.showImageSetting = 0
    }

    @After
    fun tearDown() {
        System.clearProperty("app.cdn")
        server.stop()
    }

    @Test
    fun bundledImageIsShownAndSaved() {
        val activity = start()
        // Child 1 of the tab layout switches to the image effects list.
        activity.binding.effectTabLayout.getChildAt(1).performClick()
        // Position 1 of the image list must be the bundled image asserted below.
        tap(activity.binding.imageEffectRecycler, 1)
        idle()
        assertEquals("file:///android_asset/image/led_image_bg_0.webp", AppSettings.textEffect.url)
        assertEquals(View.VISIBLE, activity.binding.imageEffectView.visibility)
        // The image loads off the main thread, so its drawable appears only while waitFor is
        // pumping.
        waitFor { activity.binding.imageEffectView.drawable != null }
    }

    @Test
    fun remoteVideoPlaysFromTheCachedFile() {
        val activity = start()
        val url = "${server.baseUrl}/background/video/led_video_bg_1.mp4"
        // The entry is found by its URL, so the test does not depend on the entry's position in
        // the list.
        val position = activity.mediaEffectAdapter.data.indexOfFirst { (it as EffectInfo).url == url }
        tap(activity.binding.videoEffectRecycler, position)
        val item = activity.mediaEffectAdapter.data[position] as EffectInfo
        // Right after the tap, the item is marked as loading and is already saved as the media
        // effect, before the download finishes.
        assertTrue(item.isLoading)
        assertEquals(url, AppSettings.mediaEffect.url)
        waitFor { !item.isLoading }
        // at the next start the saved video plays again, now from the cache
        val uri = start().videoView!!.mediaItem!!.uri!!
        assertEquals("file", uri.scheme)
        // The cached file's bytes must equal the served placeholder.mp4.
        assertTrue(File(uri.path!!).readBytes().contentEquals(File("stubs/cdn/placeholder.mp4").readBytes()))
    }

    @Test
    fun noneClearsTheBackground() {
        val activity = start()
        // Position 1 is a video effect that creates the activity's videoView, and position 0 is
        // none.
        tap(activity.binding.videoEffectRecycler, 1)
        idle()
        assertNotNull(activity.videoView)
        // None removes the video view, hides the image view and saves blockInfo for both effects.
        tap(activity.binding.videoEffectRecycler, 0)
        idle()
        assertNull(activity.videoView)
        assertEquals(View.GONE, activity.binding.imageEffectView.visibility)
        assertEquals(EffectInfo.blockInfo, AppSettings.mediaEffect)
        assertEquals(EffectInfo.blockInfo, AppSettings.textEffect)
    }

    @Test
    fun galleryImageLandsInTheImageBackground() {
        val activity = start()
        activity.binding.effectTabLayout.getChildAt(1).performClick()
        activity.binding.imageEffectPicker.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        val picked = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1000")
        // Delivers the result to the activity's pending request as the picker would, with the
        // picked URI as the data.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        idle()
        assertEquals(picked.toString(), activity.selectedTextEffect!!.url)
        assertEquals(picked.toString(), AppSettings.textEffect.url)
        assertEquals(View.VISIBLE, activity.binding.imageEffectView.visibility)
        // Choosing an image leaves no video view behind.
        assertNull(activity.videoView)
    }

    private fun start(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps a list's item as a person would; the list is laid out first if it has not been yet. */
    private fun tap(list: RecyclerView, position: Int) {
        idle()
        // The list is laid out only when the holder is missing, so a list the activity has already
        // laid out keeps its layout.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            // A wide 4000x200 area with EXACTLY specs, so the tapped positions get bound view
            // holders.
            list.measure(MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY))
            list.layout(0, 0, 4000, 200)
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Runs the main looper until done() holds: downloads and image loads finish on other threads. */
    private fun waitFor(done: () -> Boolean) {
        // A 10-second wall-clock limit; check throws IllegalStateException with "timed out" once
        // it passes.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // The sleep gives the background threads time to work before the looper runs whatever
            // they posted.
            Thread.sleep(20)
            // the clock moves on too, so frames (layout, the image view's first draw) run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }
}
