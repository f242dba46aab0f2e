package buffers

/** The cues a CueListener is given. The code reads none of its members. */
interface LifecycleRegistry
