package launching

import app.context.SessionHost
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts coroutines for code that holds a SessionHost instead of a coroutine context. */
object Launchers {
    /**
     * A background scope; the host travels in its context as a [HostElement], so the work can find
     * it with coroutineContext[HostElement].
     */
    @JvmStatic
    fun scopeOf(host: SessionHost): CoroutineScope = CoroutineScope(Dispatchers.Default + HostElement(host))

    /**
     * Launches block in scope. As in the compiler's default-argument masks, bit 1 of defaults means
     * no extra context was given.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend (CoroutineScope) -> Unit,
        defaults: Int
    ): Job {
        // Example: defaults 1 ignores context even when one is given; defaults 0 with a null
        // context adds nothing either.
        val extra = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context
        // The scope's dispatcher and HostElement carry over. Entries in extra override them for
        // this coroutine.
        return scope.launch(extra) { block(this) }
    }
}

/** Carries a SessionHost in a coroutine context. */
class HostElement(val host: SessionHost) : AbstractCoroutineContextElement(HostElement) {
    /**
     * The companion is the key, so coroutineContext[HostElement] finds the element.
     */
    companion object Key : CoroutineContext.Key<HostElement>
}
