package video

/**
 * The display's vsync timing that video frame release is aligned to: the frame duration and the
 * offset into it, in nanoseconds; C.TIME_UNSET while unknown.
 */
class FrameTimingHelper {
    var vsyncDurationNs: Long = -9223372036854775807L
    var vsyncOffsetNs: Long = -9223372036854775807L
}
