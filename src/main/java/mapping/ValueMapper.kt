package mapping

/** Maps a value to another. */
interface ValueMapper {
    /**
     * Both the input and the result may be null.
     */
    fun apply(value: Any?): Any?
}
