// Stand-in for Google Play services' composite API client (com.google.android.gms.common.api.internal,
// play-services-base, not in this build): a connection made of two clients. Each client's result is
// recorded under the lock; once both are in, finishConnection reports the connection.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class DualConnectionClient {
    public final Lock lock = new ReentrantLock();
    public final ConnectionCallbacks connectionCallbacks;
    public final zabz connectionListener;
    public ConnectionResult primaryResult;
    public ConnectionResult secondaryResult;
    public Bundle connectionHint;
    public boolean suspended;

    public DualConnectionClient(ConnectionCallbacks connectionCallbacks, zabz connectionListener) {
        this.connectionCallbacks = connectionCallbacks;
        this.connectionListener = connectionListener;
    }

    /**
     * Called with the lock held. Once both results are in, two successes are reported as connected
     * with the connection hint; otherwise the failed result (the primary one first) goes to the listener.
     */
    public static void finishConnection(DualConnectionClient client) {
        ConnectionResult primary = client.primaryResult;
        ConnectionResult secondary = client.secondaryResult;
        if (primary == null || secondary == null) {
            return;
        }
        if (primary.isSuccess() && secondary.isSuccess()) {
            client.connectionCallbacks.onConnected(client.connectionHint);
        } else {
            client.connectionListener.zaa(primary.isSuccess() ? secondary : primary);
        }
    }
}
