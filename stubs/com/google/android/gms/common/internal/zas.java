// Stand-in for Google Play services' internal interface com.google.android.gms.common.internal.zas
// (play-services-base, not in this build). The app's code only implements it; no member is called.
package com.google.android.gms.common.internal;

public interface zas {
}
