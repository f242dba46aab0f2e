/*
 * Drives the main screen's side drawer under Robolectric with native graphics. Menu items are
 * picked through the menu itself, then the test inspects what the pick started: an intent, or a
 * dialog view added directly to the window's decor view. The activity is created lazily, once per
 * test, after @Before has installed the manifest providers. pick idles the main looper so that
 * posted work finishes before any assertion. The export test polls a background job while pumping
 * the main looper, then reads the written GIF.
 */
package com.bririren.jaltelor.drawer

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.language.AppLocale
import app.settings.AppSettings
import com.bririren.jaltelor.MainActivity
import com.bririren.jaltelor.R
import com.bririren.jaltelor.dialog.LanguageDialog
import com.bririren.jaltelor.dialog.RatingStarGuideDialog
import com.bririren.jaltelor.dialog.ShareGifDialog
import com.bririren.jaltelor.widget.JalteLorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import com.bririren.jaltelor.ManifestProviders
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import javax.imageio.ImageIO

@RunWith(org.robolectric.RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class SideDrawerTest {

    @Before
    fun startApp() {
        ManifestProviders.installAll()
    }

    /**
     * Lazy, so the activity is built only when a test first touches it, which is after startApp
     * has run.
     */
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    private val activity get() = controller.get()

    /** Picks a drawer item as a tap on it does, and lets the main thread run. */
    private fun pick(id: Int) {
        // performIdentifierAction runs the item's action through the menu with no flags (0), as a
        // tap on the item would.
        activity.binding.navMain.menu.performIdentifierAction(id, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Dialogs here are views added as direct children of the decor view; single() fails if none,
     * or more than one, of type T is attached.
     */
    private inline fun <reified T : View> popup(): T {
        val decor = activity.window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<T>().single()
    }

    private fun nextIntent(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Falls back to the application's queue for intents started from the application context
        // rather than from the activity.
        return shadowOf(activity).nextStartedActivity ?: app.nextStartedActivity
    }

    @Test
    fun eachOtherItemSendsItsIntent() {
        pick(R.id.side_share)
        // Sharing goes through a chooser; the ACTION_SEND intent itself is its EXTRA_INTENT.
        val share = nextIntent().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        pick(R.id.side_policy)
        assertEquals("https://policy.example/privacy", nextIntent().dataString)
        pick(R.id.side_feed)
        val mail = nextIntent().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        pick(R.id.side_about)
        // The about item's data must end with "id=" followed by the package name.
        assertTrue(nextIntent().dataString!!.endsWith("id=" + activity.packageName))
        // After these picks the drawer must be closed.
        assertFalse(activity.binding.ledDrawerLayout.isDrawerOpen(activity.binding.navMain))
    }

    @Test
    fun fiveStarsOpenTheStorePageAndTurnTheGuideOff() {
        pick(R.id.side_rate)
        val dialog = popup<RatingStarGuideDialog>()
        // The rating is set in code before the rate button is clicked.
        dialog.findViewById<android.widget.RatingBar>(R.id.ratingBar).rating = 5f
        dialog.findViewById<View>(R.id.rateButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(nextIntent().dataString!!.contains("id=" + activity.packageName))
        // A five-star rating also turns the rating guide off in AppSettings.
        assertFalse(AppSettings.showRatingGuide)
    }

    @Test
    fun pickingGermanSavesItAndRecreatesTheScreen() {
        pick(R.id.side_language)
        val list = popup<LanguageDialog>().findViewById<RecyclerView>(R.id.recyclerView)
        // measure(0, 0) is UNSPECIFIED in both dimensions; the large layout that follows lets
        // position 1 get a view holder.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The choice is stored under "used_language" in the "language" preferences; position 1
        // must be the German entry.
        val saved = activity.getSharedPreferences("language", Context.MODE_PRIVATE).getString("used_language", "")
        assertEquals("de", saved)
        // The process-wide default locale must change as well.
        assertEquals("de", java.util.Locale.getDefault().language)
        // the main screen as its recreation builds it again: its labels are German (Robolectric
        // runs the queued relaunch only at a frame, which this test's paced frames don't reach)
        val recreated = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("Geschwindigkeit", recreated.findViewById<TextView>(R.id.speedLabelView).text)
    }

    @Test
    fun deviceCountryPicksItsOwnEntryOfTheLanguage() {
        val app = RuntimeEnvironment.getApplication()
        // Saved so that the finally block can restore both process-wide values; otherwise later
        // tests would see zh_TW.
        val device = AppLocale.defaultLocale
        val override = AppLocale.overrideLocale
        // A device locale of zh with the region TW must resolve to the "zh_TW" entry, not plain
        // "zh".
        AppLocale.defaultLocale = java.util.Locale("zh", "TW")
        try {
            AppLocale.resolveLocale(app)
            assertEquals("zh_TW", app.getSharedPreferences("language", Context.MODE_PRIVATE).getString("used_language", ""))
        } finally {
            AppLocale.defaultLocale = device
            AppLocale.overrideLocale = override
        }
    }

    @Test
    fun exportWritesAGifWhoseFramesDiffer() {
        // Set before the pick, so the export dialog has text to render.
        AppSettings.inputText = "HELLO"
        pick(R.id.side_export)
        val dialog = popup<ShareGifDialog>()
        // The dialog is measured and laid out by hand at 1080x1920, so its preview has a size.
        dialog.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        dialog.layout(0, 0, 1080, 1920)
        // Moves the clock 100 ms so that a few paced frames run before sharing.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        dialog.findViewById<View>(R.id.shareView).performClick()
        // The job runs off the main thread; pumping the looper lets any main-thread steps it posts
        // go ahead, and the short sleep leaves it time to work.
        while (dialog.job?.isActive == true) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A final idle runs whatever the job posted as it finished, such as starting the share
        // intent.
        shadowOf(Looper.getMainLooper()).idle()
        val gif: File = dialog.gifFile
        assertTrue(gif.exists())
        // ImageIO is the JVM's own image API, which is available because these tests run on a
        // plain JVM.
        val reader = ImageIO.getImageReadersByFormatName("gif").next()
        reader.input = ImageIO.createImageInputStream(gif)
        // one frame a step of the scroll's loop, the last step being the first frame again
        assertEquals(dialog.findViewById<JalteLorView>(R.id.copyJalteLorView).frameCount, reader.getNumImages(true))
        val first = reader.read(0)
        // A frame halfway through the loop must differ from the first one, showing that the text
        // moved.
        val later = reader.read(reader.getNumImages(true) / 2)
        val pixels = { img: java.awt.image.BufferedImage -> img.getRGB(0, 0, img.width, img.height, null, 0, img.width).toList() }
        assertNotEquals(pixels(first), pixels(later))
        assertEquals("image/*", nextIntent().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
    }
}
