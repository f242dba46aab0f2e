package pools;

/** Makes the instances an object pool hands out when it has none to reuse. */
public interface InstanceFactory {
    /**
     * Called only when the pool has no instance to reuse.
     */
    Object create();
}
