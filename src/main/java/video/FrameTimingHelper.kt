package video

import androidx.media3.common.C

/**
 * The display's vsync timing that video frame release is aligned to: the frame duration and the
 * offset into it, in nanoseconds; C.TIME_UNSET while unknown.
 */
class FrameTimingHelper {
    /**
     * C.TIME_UNSET is a sentinel, not a time, so test for it before doing arithmetic.
     */
    var vsyncDurationNs: Long = C.TIME_UNSET
    var vsyncOffsetNs: Long = C.TIME_UNSET
}
