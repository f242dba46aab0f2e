package holder;

import model.LifecycleEvent;

/**
 * Bounded cache of resolved models, keyed by pooled LifecycleState keys.
 */
public final class ColorStateListHolder {
    public final LifecycleEvent value;

    public ColorStateListHolder(long size) {
        // size is passed to LifecycleEvent unchanged; the holder adds no bound of its own.
        this.value = new LifecycleEvent(size);
    }
}
