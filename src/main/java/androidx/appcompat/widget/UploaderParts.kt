package androidx.appcompat.widget

/**
 * What the runtime's uploader is made of: the context, the backend registry, the event store, the
 * work scheduler, the executor, the guard and the client metrics store.
 */
class UploaderParts {
    /**
     * Every part starts null and is set after construction; reading one before it is set gives
     * null.
     */
    @JvmField
    var context: Any? = null

    @JvmField
    var backendRegistry: Any? = null

    @JvmField
    var eventStore: Any? = null

    @JvmField
    var workScheduler: Any? = null

    @JvmField
    var executor: Any? = null

    @JvmField
    var guard: Any? = null

    @JvmField
    var clientHealthMetricsStore: Any? = null
}
