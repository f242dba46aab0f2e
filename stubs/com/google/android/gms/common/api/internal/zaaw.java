// Stand-in for Google Play services' internal class com.google.android.gms.common.api.internal.zaaw
// (play-services-base, not in this build): a client connection that, once resolved, clears the
// availability error notifications it showed. Only the members the app's code reads.
package com.google.android.gms.common.api.internal;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public class zaaw {
    /** The context the notifications were shown in. */
    public final Context c;
    /** Shows and clears the availability notifications. */
    public final GoogleApiAvailabilityLight d;

    public zaaw(Context c, GoogleApiAvailabilityLight d) {
        this.c = c;
        this.d = d;
    }
}
