package v1

/**
 * The side of media3's DashMediaSource its UTC-timing callback reaches (private there): processManifest processes
 * the manifest (true: schedule its refresh), onUtcTimestampResolved takes the resolved offset.
 */
interface DashSourceTiming {
    fun processManifest(scheduleRefresh: Boolean)

    /**
     * The offset is in milliseconds and is taken relative to SystemClock.elapsedRealtime.
     */
    fun onUtcTimestampResolved(elapsedRealtimeOffsetMs: Long)
}
