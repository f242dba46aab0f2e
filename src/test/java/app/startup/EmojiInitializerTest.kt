package app.startup

import android.view.View
import app.storage.EmojiMetadataRepo
import app.video.VideoUtils
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EmojiInitializerTest {
    /** With no emoji font provider installed, the background load reports its failure to the callback. */
    @Test
    fun loadWithoutFontProviderReportsFailure() {
        val failed = CountDownLatch(1)
        val causes = arrayOfNulls<Throwable>(1)
        val callback = object : VideoUtils() {
            override fun isReady() = false
            override fun setListener(glue: EmojiMetadataRepo<*>) {}
            override fun getViewAt(index: Int): View? = null
            override fun onError(cause: Throwable?) {
                causes[0] = cause
                failed.countDown()
            }
        }
        EmojiInitializer(RuntimeEnvironment.getApplication(), 2).load(callback)
        assertTrue(failed.await(10, TimeUnit.SECONDS))
        assertTrue(causes[0] is RuntimeException)
    }
}
