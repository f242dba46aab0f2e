package bytes

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer

object BufferFiles {

    /** Writes the buffer's bytes from its position to its limit into file, replacing what it held. */
    @JvmStatic
    @Throws(IOException::class)
    fun write(buffer: ByteBuffer, file: File) {
        RandomAccessFile(file, "rw").use { raf ->
            raf.setLength(0)
            val channel = raf.channel
            // A duplicate, so the caller's buffer keeps its position and only the copy moves.
            val source = buffer.duplicate()
            // One write may take fewer bytes than remain, hence the loop.
            while (source.hasRemaining()) {
                channel.write(source)
            }
            channel.force(false)
        }
    }
}
