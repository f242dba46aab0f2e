// Stand-in for AndroidVideoCache's StorageUtils (com.danikula.videocache): only its logger.
package com.danikula.videocache;

public final class StorageUtils {
    public static final Logger LOG = new Logger("StorageUtils");

    private StorageUtils() {
    }
}
