// Stand-in for the disk usage AndroidVideoCache (com.danikula.videocache) builds when none is set:
// its files are kept within 512 MB.
package com.danikula.videocache;

public class DefaultDiskUsage extends SizeLimitedDiskUsage {
    public DefaultDiskUsage() {
        super(512L * 1024 * 1024);
    }
}
