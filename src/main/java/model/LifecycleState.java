package model;

import java.util.ArrayDeque;

/**
 * Cache key wrapping a model, equal to any key wrapping an equal model. Keys are taken from and
 * returned to a shared pool; access to the pool is synchronized on it.
 */
public final class LifecycleState {
    /**
     * Starts empty and has no bound; every released key stays pooled until obtained again.
     */
    public static final ArrayDeque<LifecycleState> pool = new ArrayDeque<>(0);

    public Object model;

    /**
     * Takes a key from the pool, or makes one when the pool is empty, and sets its model.
     */
    public static LifecycleState obtain(Object model) {
        LifecycleState key;
        synchronized (pool) {
            key = pool.poll();
        }
        // Only the poll is locked; the key returned belongs to this caller alone.
        if (key == null) {
            key = new LifecycleState();
        }
        key.model = model;
        return key;
    }

    /**
     * Returns this key to the pool; it must not be used afterwards.
     */
    public void release() {
        synchronized (pool) {
            pool.offer(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        // A key holding a null model throws here, so obtain must be given a non-null model.
        return o instanceof LifecycleState && model.equals(((LifecycleState) o).model);
    }

    @Override
    public int hashCode() {
        return model.hashCode();
    }
}
