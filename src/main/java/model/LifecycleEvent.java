package model;

import com.bumptech.glide.util.LruCache;

/**
 * LRU map from pooled keys to models; an evicted key goes back to the key pool.
 */
public final class LifecycleEvent extends LruCache<LifecycleState, Object> {

    public LifecycleEvent(long size) {
        super(size);
    }

    @Override
    protected void onItemEvicted(LifecycleState key, Object item) {
        // The key goes back to the pool for obtain to reuse, so nothing may keep it afterwards.
        key.release();
    }
}
