package runtime

import app.flow.ViewBinder
import instance.ContextInstance
import provide.ValueProvider

/** The transport runtime's component: the providers LottieNetworkCache.createComponent wires up. */
class RuntimeComponent {
    /**
     * Every provider here starts null until LottieNetworkCache.createComponent sets it; reading
     * one earlier gives null.
     */
    @JvmField
    var executor: ValueProvider? = null

    @JvmField
    var contextProvider: ContextInstance? = null

    @JvmField
    var registry: ValueProvider? = null

    /** Provides the event store's database helper. */
    @JvmField
    var binder: ViewBinder<*>? = null

    @JvmField
    var eventStore: ValueProvider? = null

    @JvmField
    var runtime: ValueProvider? = null
}
