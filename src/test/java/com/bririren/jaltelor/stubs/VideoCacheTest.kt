package com.bririren.jaltelor.stubs

import android.net.Uri
import android.os.Looper
import com.danikula.videocache.CacheListener
import com.danikula.videocache.HttpProxyCacheServer
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class VideoCacheTest {
    @Test
    fun fileIsServedFromTheCacheAfterTheFirstDownload() {
        val body = ByteArray(200_000) { (it % 251).toByte() }
        val requests = AtomicInteger()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/bg.mp4") { exchange ->
            requests.incrementAndGet()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/bg.mp4"
            val proxy = HttpProxyCacheServer(RuntimeEnvironment.getApplication())
            val percents = mutableListOf<Int>()
            proxy.registerCacheListener(CacheListener { _, _, percent -> percents.add(percent) }, url)

            // not cached yet: the url itself is handed out while the download runs
            assertEquals(url, proxy.getProxyUrl(url))
            val deadline = System.currentTimeMillis() + 10_000
            while (percents.lastOrNull() != 100 && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(100, percents.last())
            assertTrue(proxy.isCached(url))

            val cached = proxy.getProxyUrl(url)
            assertTrue(cached.startsWith("file:"))
            assertArrayEquals(body, File(Uri.parse(cached).path!!).readBytes())
            assertEquals(1, requests.get())
            proxy.shutdown()
        } finally {
            server.stop(0)
        }
    }
}
