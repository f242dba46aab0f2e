// Stand-in for AndroidVideoCache's LruDiskUsage (com.danikula.videocache.file): a used file is
// touched on the worker thread, then the least recently used files of its folder are deleted until
// the rest is accepted.
package com.danikula.videocache;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class DiskUsage {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Whether the folder's files may stay, given their total size and count. */
    protected abstract boolean accept(File file, long totalSize, int totalCount);

    public void touchInBackground(File file) {
        long now = System.currentTimeMillis();
        if (!file.setLastModified(now)) {
            StorageUtils.LOG.warn("Last modified date " + now + " is not set for file " + file.getAbsolutePath());
        }
        File[] children = file.getParentFile() == null ? null : file.getParentFile().listFiles();
        if (children == null) {
            return;
        }
        List<File> files = new ArrayList<>(Arrays.asList(children));
        Collections.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        long totalSize = 0;
        for (File each : files) {
            totalSize += each.length();
        }
        int totalCount = files.size();
        for (File each : files) {
            if (accept(each, totalSize, totalCount)) {
                break;
            }
            long length = each.length();
            if (each.delete()) {
                totalCount--;
                totalSize -= length;
            } else {
                StorageUtils.LOG.warn("Error deleting file " + each + " for trimming cache");
            }
        }
    }
}
