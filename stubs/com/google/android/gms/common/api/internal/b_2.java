// Stand-in for Google Play services' composite API client under its R8 name (play-services-base, not
// in this build): a connection made of two clients, o its lock, m this client's result, l the other
// client's, n whether a suspension is being passed on, d the listener, f the callbacks. Once both
// results are in, d(client) reports the connection.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class b_2 {
    public final Lock o = new ReentrantLock();
    public final ConnectionCallbacks f;
    public final zabz d;
    public ConnectionResult m;
    public ConnectionResult l;
    public boolean n;

    public b_2(ConnectionCallbacks f, zabz d) {
        this.f = f;
        this.d = d;
    }

    /**
     * Called with o held. Once both results are in, two successes are reported as connected;
     * otherwise the failed result (this client's first) goes to the listener.
     */
    public static void d(b_2 client) {
        ConnectionResult own = client.m;
        ConnectionResult other = client.l;
        if (own == null || other == null) {
            return;
        }
        if (own.isSuccess() && other.isSuccess()) {
            client.f.onConnected(null);
        } else {
            client.d.zaa(own.isSuccess() ? other : own);
        }
    }
}
