// Stand-in for Google Play services' internal interface com.google.android.gms.common.api.internal.zabz
// (play-services-base, not in this build): hears one client of a composite connection connect
// (zab, with its connection hint), fail (zaa) or be suspended (zac).
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface zabz {
    void zaa(ConnectionResult result);

    void zab(Bundle connectionHint);

    void zac(int cause, boolean flag);
}
