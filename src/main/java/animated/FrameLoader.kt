package animated

import java.nio.ByteBuffer

/** Loads the frames of an animation from its decoder, which holds the animation's raw bytes. */
class FrameLoader(@JvmField val decoder: Decoder) {

    /**
     * The buffer is kept as passed, so its position and limit are shared with whoever passed it.
     */
    class Decoder(@JvmField val data: ByteBuffer)
}
