package eventstore

/** A backend and priority that stored events are uploaded under. */
class TransportContext(
    @JvmField val backendName: String,
    @JvmField val priority: Int,
    @JvmField val extras: ByteArray?
)
