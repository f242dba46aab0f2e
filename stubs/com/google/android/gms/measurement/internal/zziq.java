// Stand-in for Google Analytics' measurement internals (com.google.android.gms.measurement.internal,
// play-services-measurement-impl, not served here): zziq the measurement host, whose zzo() gives the
// client that answers a request through an AtomicReference. There is no measurement service in this
// build, so a request gets no answer: the reference keeps its value and whoever waits on it is woken.
package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

public class zziq {
    private final Client client = new Client();

    public Client zzo() {
        return client;
    }

    public static final class Client {
        public void zza(AtomicReference<Object> result, boolean includeInternal) {
            synchronized (result) {
                result.notifyAll();
            }
        }
    }
}
