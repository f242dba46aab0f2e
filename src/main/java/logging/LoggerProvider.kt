package logging

/** Hands out the logger of a name, one per log tag. */
interface LoggerProvider {
    /**
     * Called with the tag name; returns the logger that writes under it.
     */
    fun getLoggerForTag(name: String): TagLogger
}
