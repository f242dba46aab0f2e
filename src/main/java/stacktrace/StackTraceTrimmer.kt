package stacktrace

/** Shortens a stack trace before it is stored. */
interface StackTraceTrimmer {
    /**
     * Elements may be null; the returned array is what gets stored in their place.
     */
    fun trimStackTrace(stackTrace: Array<StackTraceElement?>): Array<StackTraceElement?>
}
