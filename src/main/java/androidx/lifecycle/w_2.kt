/*
 * Before b is notified, a drops to the event's target state only if that is lower; afterwards a
 * equals it.
 */
package androidx.lifecycle

class w_2 {
    lateinit var a: Lifecycle.State
    lateinit var b: LifecycleEventObserver

    fun a(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        val newState: Lifecycle.State = event.targetState
        a = if (newState < a) newState else a
        b.onStateChanged(lifecycleOwner, event)
        a = newState
    }
}
