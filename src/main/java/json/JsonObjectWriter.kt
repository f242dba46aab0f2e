package json

import android.util.JsonWriter
import java.io.Writer

/**
 * Writes values as JSON to writer: null, numbers, booleans, strings, arrays, collections and maps
 * directly, any other value with the encoder registered for its class.
 */
class JsonObjectWriter(
    writer: Writer,
    private val objectEncoders: Map<Class<*>, ObjectEncoder>,
    private val valueEncoders: Map<Class<*>, ObjectEncoder>,
    private val fallbackEncoder: ObjectEncoder,
    private val ignoreNullValues: Boolean
) {
    val jsonWriter = JsonWriter(writer)

    /** Writes one value. */
    fun add(value: Any?): JsonObjectWriter {
        when (value) {
            // A null value or array element is always written; only fields skip nulls.
            null -> jsonWriter.nullValue()
            is Boolean -> jsonWriter.value(value)
            is Number -> jsonWriter.value(value)
            is CharSequence -> jsonWriter.value(value.toString())
            is ByteArray -> jsonWriter.value(android.util.Base64.encodeToString(value, android.util.Base64.NO_WRAP))
            is Array<*> -> { jsonWriter.beginArray(); value.forEach { add(it) }; jsonWriter.endArray() }
            is Collection<*> -> { jsonWriter.beginArray(); value.forEach { add(it) }; jsonWriter.endArray() }
            is Map<*, *> -> {
                jsonWriter.beginObject()
                // Keys become names through toString, so a null key is written as "null".
                for ((name, item) in value) add(name.toString(), item)
                jsonWriter.endObject()
            }
            else -> {
                // Lookup is by exact class: a subclass of a registered class finds no encoder and
                // goes to the fallback.
                val objectEncoder = objectEncoders[value.javaClass]
                val valueEncoder = valueEncoders[value.javaClass]
                when {
                    // An object encoder wins when a class is in both maps.
                    objectEncoder != null -> {
                        jsonWriter.beginObject()
                        objectEncoder.encode(value, this)
                        jsonWriter.endObject()
                    }
                    // A value encoder writes its value itself; no object is opened around it.
                    valueEncoder != null -> valueEncoder.encode(value, this)
                    else -> {
                        // With the default fallback this throws EncodingException after
                        // beginObject.
                        jsonWriter.beginObject()
                        fallbackEncoder.encode(value, this)
                        jsonWriter.endObject()
                    }
                }
            }
        }
        return this
    }

    /** Writes one field of the object being encoded; a null is left out when nulls are ignored. */
    fun add(name: String, value: Any?): JsonObjectWriter {
        // Checked before name(), so an ignored null leaves no name behind.
        if (value == null && ignoreNullValues) return this
        jsonWriter.name(name)
        return add(value)
    }

    /** Ends the encoding: whatever is buffered goes to the writer. */
    fun finish() {
        // Flushes only; the underlying writer stays open.
        jsonWriter.flush()
    }
}
