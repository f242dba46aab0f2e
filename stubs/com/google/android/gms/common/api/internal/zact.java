// Stand-in for Google Play services' internal class com.google.android.gms.common.api.internal.zact
// (play-services-base, not in this build): a sign-in connection and the callback i told its outcome.
package com.google.android.gms.common.api.internal;

public class zact {
    public final zacs i;

    public zact(zacs i) {
        this.i = i;
    }
}
