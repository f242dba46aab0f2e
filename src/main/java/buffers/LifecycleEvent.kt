package buffers

/** A buffer that carries nothing: what SharedHelpers, the no-op factory, hands out. */
class LifecycleEvent : Buffer
