// Stand-in for the slf4j Logger AndroidVideoCache (com.danikula.videocache) writes to: warnings and
// errors go to android.util.Log under the logger's name.
package com.danikula.videocache;

import android.util.Log;

public final class Logger {
    private final String name;

    public Logger(String name) {
        this.name = name;
    }

    public void warn(String message) {
        Log.w(name, message);
    }

    public void error(String message, Throwable throwable) {
        Log.e(name, message, throwable);
    }
}
