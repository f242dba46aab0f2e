package x9

/**
 * Told, with 0, once the view it waits on has been hidden.
 */
interface HiddenListener {
    /**
     * Implementations should expect only state 0, as the interface contract says.
     */
    fun onHidden(state: Int)
}
