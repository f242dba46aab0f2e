package j7

/** Crashlytics' CurrentTimeProvider: getCurrentTimeMillis is the current time in milliseconds. */
class CurrentTimeProvider {
    /**
     * Wall-clock time, so it can jump when the device clock is changed.
     */
    fun getCurrentTimeMillis(): Long = System.currentTimeMillis()
}
