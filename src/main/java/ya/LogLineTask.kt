package ya

/**
 * Writes one log line into the controller's log: the time since the core started, then the
 * message on a single line.
 */
class LogLineTask(
    private val controller: LogController,
    private val timestamp: Long,
    private val message: String,
) : Runnable {
    override fun run() {
        // Carriage returns and newlines become spaces so one message is one line, e.g. 120 and
        // "a\nb" give "120 a b".
        val line = timestamp.toString() + " " + message.replace('\r', ' ').replace('\n', ' ')
        // Locked because the list is a plain ArrayList that other threads may write.
        synchronized(controller.log) {
            controller.log.add(line)
        }
    }
}
