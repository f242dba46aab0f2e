package buffers

/** Makes the buffer for an id and type. */
interface BufferFactory {
    /**
     * Always returns a non-null Buffer, as the Kotlin return type requires.
     */
    fun createBuffer(id: Int, type: Int): Buffer
}
