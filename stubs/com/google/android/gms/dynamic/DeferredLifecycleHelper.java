// Stand-in for Google Play services' DeferredLifecycleHelper (com.google.android.gms.dynamic,
// play-services-base, not in this build): delegate once created, savedState kept for it,
// pendingOperations queued until it exists.
package com.google.android.gms.dynamic;

import android.os.Bundle;

import java.util.LinkedList;

public abstract class DeferredLifecycleHelper {
    public LifecycleDelegate delegate;
    public Bundle savedState;
    public LinkedList<g8.DeferredOperation> pendingOperations = new LinkedList<>();
}
