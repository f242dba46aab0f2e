package json

import java.io.StringWriter

/** Encodes objects to JSON text with the encoders of config. */
class DataEncoder(@JvmField val config: Any) {
    fun encode(value: Any?): String {
        // Throws ClassCastException when config is not a JsonEncoderConfig.
        val json = config as JsonEncoderConfig
        val out = StringWriter()
        val writer = JsonObjectWriter(out, json.objectEncoders, json.valueEncoders, json.fallbackEncoder, json.ignoreNullValues)
        writer.add(value)
        // Flushes the JSON writer so that buffered text reaches out before it is read.
        writer.finish()
        return out.toString()
    }
}
