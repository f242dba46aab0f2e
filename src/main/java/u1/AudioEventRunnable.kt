package u1

/**
 * Event runnable of the audio event dispatcher; kind 1 tells the listener of the audio sink
 * error in value.
 */
class AudioEventRunnable(
    private val dispatcher: AudioEventDispatcher,
    private val value: Any,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 1) {
            // Without a listener nothing is told; for kind 1 value must be an Exception.
            dispatcher.listener?.onAudioSinkError(value as Exception)
        }
    }
}
