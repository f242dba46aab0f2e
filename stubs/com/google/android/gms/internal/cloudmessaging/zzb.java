// Stand-in for Google Play services' internal interface com.google.android.gms.internal.cloudmessaging.zzb
// (play-services-cloud-messaging, not in this build). The app's code only implements it; no member is called.
package com.google.android.gms.internal.cloudmessaging;

public interface zzb {
}
