// Stand-in for Firebase's ConfigFetchHandler (com.google.firebase:firebase-config), the part a fetch
// reads: the metadata, the custom request headers, the cache of fetched configs and the executor
// the fetch step runs on. There is no backend here, so nothing is ever fetched.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class ConfigFetchHandler {
    /** Firebase's default minimum time between two fetches: 12 hours. */
    public static final long defaultMinimumFetchInterval = 43200L;

    private final ConfigMetadataClient metadata;
    private final Map<String, String> customHeaders = new HashMap<>();
    private final ConfigCacheClient storage = new ConfigCacheClient();
    private final Executor executor;

    public ConfigFetchHandler(Context context, Executor executor) {
        this.metadata = new ConfigMetadataClient(context);
        this.executor = executor;
    }

    public ConfigMetadataClient getMetadata() {
        return metadata;
    }

    public Map<String, String> getCustomHeaders() {
        return customHeaders;
    }

    public ConfigCacheClient getStorage() {
        return storage;
    }

    public Executor getExecutor() {
        return executor;
    }
}
