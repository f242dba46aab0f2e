package diskstore;

import java.io.File;

import load.CacheKey;
import navigation.NavigationHolder;

/** A disk cache: files by key. */
public interface FileStore {
    /** The file stored under key, or null. */
    File lookup(CacheKey key);

    void store(CacheKey key, NavigationHolder tag);

    void clear();
}
