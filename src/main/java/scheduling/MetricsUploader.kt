package scheduling

/** Uploads the client metrics read from eventStore. */
class MetricsUploader(@JvmField val eventStore: Any?)
