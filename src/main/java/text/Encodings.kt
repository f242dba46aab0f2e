package text

import java.nio.charset.Charset

/** Character sets for encoded payloads. */
object Encodings {
    /**
     * UTF-8 for every payload encoded or decoded through DEFAULT.
     */
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
