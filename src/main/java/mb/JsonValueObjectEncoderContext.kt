package mb

import android.util.JsonWriter
import java.io.IOException
import java.io.Writer

/**
 * firebase-encoders-json's JsonValueObjectEncoderContext: writes values as JSON to jsonWriter.
 * add(value) adds a value: null, strings, numbers, booleans, maps, collections and arrays as they
 * are, other objects through their encoder (value encoders write one JSON value, object encoders
 * the fields of a JSON object); add(name, value) writes one field of the object being encoded;
 * close ends the encoding.
 */
class JsonValueObjectEncoderContext(
    writer: Writer,
    private val objectEncoders: Map<Class<*>, (Any, JsonValueObjectEncoderContext) -> Unit>,
    private val valueEncoders: Map<Class<*>, (Any, JsonValueObjectEncoderContext) -> Unit>,
    private val fallbackEncoder: ((Any, JsonValueObjectEncoderContext) -> Unit)?,
    private val ignoreNullValues: Boolean,
) {
    @JvmField
    val jsonWriter = JsonWriter(writer)

    @Throws(IOException::class)
    fun add(value: Any?): JsonValueObjectEncoderContext {
        // Strings, booleans, numbers, maps, collections and arrays match before any encoder
        // lookup, so an encoder registered for one of those types is never used here.
        when (value) {
            null -> jsonWriter.nullValue()
            is String -> jsonWriter.value(value)
            is Boolean -> jsonWriter.value(value)
            is Number -> jsonWriter.value(value)
            is Map<*, *> -> {
                jsonWriter.beginObject()
                for ((key, entry) in value) {
                    // Keys are written with toString, so a null key becomes the name "null".
                    add(key.toString(), entry)
                }
                jsonWriter.endObject()
            }
            is Collection<*> -> {
                jsonWriter.beginArray()
                for (element in value) {
                    add(element)
                }
                jsonWriter.endArray()
            }
            is Array<*> -> add(value.asList())
            else -> {
                // Lookup uses the exact runtime class, so a subclass does not find its parent's
                // encoder. A value encoder wins over an object encoder.
                val valueEncoder = valueEncoders[value.javaClass]
                if (valueEncoder != null) {
                    valueEncoder(value, this)
                } else {
                    val objectEncoder = objectEncoders[value.javaClass] ?: fallbackEncoder
                        ?: throw IOException("Couldn't find encoder for type " + value.javaClass.canonicalName)
                    // Object encoders write only fields, so the braces around them are written
                    // here.
                    jsonWriter.beginObject()
                    objectEncoder(value, this)
                    jsonWriter.endObject()
                }
            }
        }
        return this
    }

    /** One field of the object being encoded; a null value is left out when null values are ignored. */
    @Throws(IOException::class)
    fun add(name: String, value: Any?): JsonValueObjectEncoderContext {
        if (value == null && ignoreNullValues) {
            return this
        }
        jsonWriter.name(name)
        return add(value)
    }

    @Throws(IOException::class)
    fun close() {
        // This flushes the writer but does not close it.
        jsonWriter.flush()
    }
}
