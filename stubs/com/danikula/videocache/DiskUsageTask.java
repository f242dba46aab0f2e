// Stand-in for AndroidVideoCache's LruDiskUsage.TouchCallable (com.danikula.videocache.file): run on
// the disk usage's worker, it touches the file and trims the cache. kind tells which task it is.
package com.danikula.videocache;

import java.io.File;
import java.util.concurrent.Callable;

public final class DiskUsageTask implements Callable<Void> {
    public final int kind;
    private final DiskUsage diskUsage;
    private final File file;

    public DiskUsageTask(int kind, DiskUsage diskUsage, File file) {
        this.kind = kind;
        this.diskUsage = diskUsage;
        this.file = file;
    }

    @Override
    public Void call() {
        diskUsage.touchInBackground(file);
        return null;
    }
}
