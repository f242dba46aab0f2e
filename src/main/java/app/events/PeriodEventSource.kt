package app.events

/** Sends a media source's events for one window index and media period (a MediaPeriodId, or null). */
class PeriodEventSource(@JvmField val index: Int, @JvmField val periodId: Any?)
