// Stand-in for AndroidVideoCache's Config (com.danikula.videocache): where the cache keeps its files,
// how it names them, how it limits their size, where it keeps the sources' info and the headers added
// to requests. kind tells which class made it.
package com.danikula.videocache;

import java.io.File;

public final class CacheConfig {
    public final File cacheRoot;
    public final CacheNameGenerator nameGenerator;
    public final DiskUsage diskUsage;
    public final SourceInfoDatabase sourceInfoStorage;
    public final Object headerInjector;
    public final int kind;

    public CacheConfig(File cacheRoot, CacheNameGenerator nameGenerator, DiskUsage diskUsage,
                       SourceInfoDatabase sourceInfoStorage, Object headerInjector, int kind) {
        this.cacheRoot = cacheRoot;
        this.nameGenerator = nameGenerator;
        this.diskUsage = diskUsage;
        this.sourceInfoStorage = sourceInfoStorage;
        this.headerInjector = headerInjector;
        this.kind = kind;
    }
}
