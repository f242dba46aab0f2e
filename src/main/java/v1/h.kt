package v1

/**
 * The side of media3's DashMediaSource its UTC-timing callback reaches (private there): y processes
 * the manifest (true: schedule its refresh), onUtcTimestampResolved takes the resolved offset.
 */
interface h {
    fun y(scheduleRefresh: Boolean)

    fun onUtcTimestampResolved(elapsedRealtimeOffsetMs: Long)
}
