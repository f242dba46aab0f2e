package bytes

import androidx.media3.common.util.ParsableByteArray

/** A byte array read from a position (media3's ParsableByteArray, under the names the ID3 peek uses). */
class ByteScanner(limit: Int) {
    private val array = ParsableByteArray(limit)

    val data: ByteArray
        get() = array.data

    fun setPosition(position: Int) = array.setPosition(position)

    /**
     * Three bytes, big-endian and unsigned: 0x01 0x02 0x03 gives 66051.
     */
    fun readUInt24(): Int = array.readUnsignedInt24()

    fun skip(bytes: Int) = array.skipBytes(bytes)

    /** Four bytes of seven bits each, as ID3 sizes are stored. */
    fun readSyncSafeInt(): Int = array.readSynchSafeInt()
}
