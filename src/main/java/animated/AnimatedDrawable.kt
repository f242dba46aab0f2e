package animated

/** An animation as a drawable; its state holds the frame loader. */
class AnimatedDrawable(@JvmField val state: State) {

    /**
     * frameLoader is typed Any, so users must cast it to the loader they expect.
     */
    class State(@JvmField val frameLoader: Any)
}
