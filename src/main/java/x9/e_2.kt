package x9

/**
 * Told, with 0, once the view it waits on has been hidden.
 */
interface e_2 {
    fun a(state: Int)
}
