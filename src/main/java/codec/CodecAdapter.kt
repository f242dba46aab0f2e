package codec

/** A configured, started codec the player feeds. */
interface CodecAdapter
