// Stand-in for AndroidVideoCache's TotalSizeLruDiskUsage (com.danikula.videocache.file): keeps the
// cache's files within a total size.
package com.danikula.videocache;

import java.io.File;

public class SizeLimitedDiskUsage extends DiskUsage {
    private final long maxSize;

    public SizeLimitedDiskUsage(long maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("Max size must be positive number!");
        }
        this.maxSize = maxSize;
    }

    @Override
    protected boolean accept(File file, long totalSize, int totalCount) {
        return totalSize <= maxSize;
    }
}
