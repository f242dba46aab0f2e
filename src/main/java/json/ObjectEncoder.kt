package json

/** Writes the fields of value (an object encoder) or value itself (a value encoder) to writer. */
fun interface ObjectEncoder {
    /**
     * value is never null, because the writer handles null itself.
     */
    fun encode(value: Any, writer: JsonObjectWriter)
}
