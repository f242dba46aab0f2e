package y3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.flow.ViewBinder

/**
 * Lifecycle observer; kind picks the job. Kind 7 watches a popup for the ViewBinder
 * in target: once the popup is destroyed, the binding the binder holds is let go.
 */
class KindLifecycleObserver(
    private val target: Any,
    private val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Other kinds and events are ignored here.
        if (kind == 7 && event == Lifecycle.Event.ON_DESTROY) {
            (target as ViewBinder<*>).target = null
            // Removing itself after destroy stops the lifecycle holding this observer and its
            // target.
            source.lifecycle.removeObserver(this)
        }
    }
}
