package scheduling

import instance.ContextInstance
import settings.DefaultSettings

/** What the work scheduler is made of: the context, the event store and the scheduler settings. */
class MediaCache(
    @JvmField val context: ContextInstance?,
    @JvmField val eventStore: Any?,
    @JvmField val settings: DefaultSettings,
    @JvmField val kind: Int
)
