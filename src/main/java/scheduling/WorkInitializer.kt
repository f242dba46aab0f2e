package scheduling

/** Schedules, at start-up, an upload for each context with stored events. */
class WorkInitializer(@JvmField val eventStore: Any?, @JvmField val scheduler: WorkScheduler)
