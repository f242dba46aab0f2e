// Stand-in for Google Play services' DeferredLifecycleHelper (com.google.android.gms.dynamic,
// play-services-base, not in this build), under the field names the app's code uses: a the
// delegate once created, b the saved state kept for it, c the operations queued until it exists.
package com.google.android.gms.dynamic;

import android.os.Bundle;

import java.util.LinkedList;

public abstract class DeferredLifecycleHelper {
    public LifecycleDelegate a;
    public Bundle b;
    public LinkedList<g8.f_2> c = new LinkedList<>();
}
