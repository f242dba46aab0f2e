package u1

/**
 * R8-merged event runnable of the audio event dispatcher; kind 1 tells the listener of the
 * audio sink error in value.
 */
class e_2(
    private val dispatcher: AudioEventDispatcher,
    private val value: Any,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 1) {
            dispatcher.b?.onAudioSinkError(value as Exception)
        }
    }
}
