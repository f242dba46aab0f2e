package store;

/** One keyframe of an animated value. */
public class FrameEntry {
}
