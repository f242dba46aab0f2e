package app.source

/** Told when the media of a period in window index changes, e.g. its downstream format. */
interface SourceEventListener {
    fun onSourceEvent(index: Int, periodId: PeriodId?, data: MediaData?)
}
