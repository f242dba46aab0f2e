// Stand-in for AndroidVideoCache's ProxyCacheUtils (com.danikula.videocache): only its logger.
package com.danikula.videocache;

public final class ProxyUtils {
    public static final Logger LOG = new Logger("ProxyCacheUtils");

    private ProxyUtils() {
    }
}
