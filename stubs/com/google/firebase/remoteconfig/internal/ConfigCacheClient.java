// Stand-in for Firebase's ConfigCacheClient (com.google.firebase:firebase-config): the cache of
// fetched configs. Nothing is fetched without a backend, so the cache is always empty.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    /** The cached configs: none, so the task completes with null. */
    public Task<Object> read() {
        return Tasks.forResult(null);
    }
}
