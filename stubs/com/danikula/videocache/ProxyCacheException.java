// Stand-in for AndroidVideoCache's ProxyCacheException (com.danikula.videocache, danikula/AndroidVideoCache):
// the error of a failed cache download.
package com.danikula.videocache;

public class ProxyCacheException extends Exception {
    public ProxyCacheException(String message) {
        super(message);
    }

    public ProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProxyCacheException(Throwable cause) {
        super(cause);
    }
}
