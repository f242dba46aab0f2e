package eventstore

/** Limits of the event store: events older than maxEventAgeMs are purged. */
class EventStoreConfig(@JvmField val maxEventAgeMs: Long)
