package util

import android.content.Context
import com.danikula.videocache.HttpProxyCacheServer

/** One video cache for the url lookups, made on first use, as the screens' own proxies are. */
private var mediaCache: HttpProxyCacheServer? = null

/**
 * Where a background video is read from: for an http or https url, the video cache's answer (the
 * cached file's location once it is whole); any other url (asset, file, content) as given.
 */
fun Context.resolveMediaUrl(url: String): String {
    if (!url.startsWith("http://") && !url.startsWith("https://")) {
        return url
    }
    // The lock keeps two threads from building two cache servers on first use.
    val cache = synchronized(HttpProxyCacheServer::class.java) {
        // The application context is used so that the shared server does not hold on to an
        // activity.
        mediaCache ?: HttpProxyCacheServer(applicationContext).also { mediaCache = it }
    }
    return cache.getProxyUrl(url)
}
