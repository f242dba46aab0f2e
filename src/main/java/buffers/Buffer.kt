package buffers

/** A buffer a BufferFactory hands out. */
interface Buffer
