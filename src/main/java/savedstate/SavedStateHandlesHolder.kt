package savedstate

/** What the runtime's scheduler is made of: executor, backend registry, work scheduler, event store and guard. */
class SavedStateHandlesHolder(
    @JvmField val executor: Any?,
    @JvmField val registry: Any?,
    @JvmField val workScheduler: Any?,
    @JvmField val eventStore: Any?,
    @JvmField val guard: Any?,
    @JvmField val kind: Int
)
