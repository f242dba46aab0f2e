package util

import android.content.Context
import com.danikula.videocache.HttpProxyCacheServer

private val proxyLock = Any()
private var mediaProxy: HttpProxyCacheServer? = null

/**
 * The url a player opens for an effect: an http(s) url goes through the app's one video-cache
 * proxy, which gives the cached file once it is downloaded and the proxy url until then; any other
 * url (asset, file, content) is returned as it is.
 */
fun Context.resolveMediaUrl(url: String): String {
    if (!url.startsWith("http://") && !url.startsWith("https://")) {
        return url
    }
    val proxy = synchronized(proxyLock) {
        mediaProxy ?: HttpProxyCacheServer(applicationContext).also { mediaProxy = it }
    }
    return proxy.getProxyUrl(url)
}
