// Stand-in for Google Play services' internal composite API client (play-services-base, not in
// this build), under the shrunk name the app's code uses (com.google.android.gms.common.api.internal.b_2):
// o guards its connection state; d re-evaluates that state, with o held by the caller.
package com.google.android.gms.common.api.internal;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public abstract class b_2 {
    public final Lock o = new ReentrantLock();

    public static void d(b_2 client) {
        client.evaluate();
    }

    /** Acts on the connection state; runs with o held. */
    protected abstract void evaluate();
}
