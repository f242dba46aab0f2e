// Stand-in for Google Play services' internal interface com.google.android.gms.common.api.internal.zacs
// (play-services-base, not in this build): told the outcome of a sign-in connection.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public interface zacs {
    void zae(ConnectionResult result);
}
