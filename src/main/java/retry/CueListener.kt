package retry

import buffers.LifecycleRegistry

/** Given each new set of cues. */
interface CueListener {
    /**
     * cues is a whole new set, not a change to the previous one.
     */
    fun onCues(cues: LifecycleRegistry)
}
