// Stand-in for Google Play services cloud messaging's zzd (com.google.android.gms.cloudmessaging,
// play-services-cloud-messaging, not served here): a Parcelable that carries a messenger's binder.
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzd implements Parcelable {
    private final IBinder binder;

    public zzd(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(binder);
    }
}
