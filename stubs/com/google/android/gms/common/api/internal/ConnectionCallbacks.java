// Stand-in for Google Play services' ConnectionCallbacks (com.google.android.gms.common.api.internal,
// play-services-base, not in this build): hears a client connect or be suspended.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
