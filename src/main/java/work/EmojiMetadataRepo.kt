package work

/** What the work initializer is made of: executor, event store, work scheduler and guard. */
class EmojiMetadataRepo(
    @JvmField val executor: Any?,
    @JvmField val eventStore: Any?,
    @JvmField val workScheduler: Any?,
    @JvmField val guard: Any?
)
