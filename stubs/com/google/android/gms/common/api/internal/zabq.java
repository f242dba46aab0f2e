// Stand-in for Google Play services' internal class com.google.android.gms.common.api.internal.zabq
// (play-services-base, not in this build): a connection whose step f runs on the main thread.
package com.google.android.gms.common.api.internal;

public abstract class zabq {
    public abstract void f();
}
