// Stand-in for Google Play services base's zam (com.google.android.gms.internal.base, play-services-base,
// not served here): the factory of the thread pools the services' clients run on.
package com.google.android.gms.internal.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface zam {
    ExecutorService zaa(ThreadFactory threadFactory, int priority);

    ExecutorService zab(int nThreads, int priority);

    ExecutorService zac(int nThreads, ThreadFactory threadFactory, int threadPriority);
}
