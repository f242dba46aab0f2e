package mb

import android.util.JsonWriter
import java.io.IOException
import java.io.Writer

/**
 * firebase-encoders-json's JsonValueObjectEncoderContext under its R8 name: writes values as JSON
 * to b. h adds a value: null, strings, numbers, booleans, maps, collections and arrays as they
 * are, other objects through their encoder (value encoders write one JSON value, object encoders
 * the fields of a JSON object); add writes one field of the object being encoded; j ends the
 * encoding.
 */
class e_2(
    writer: Writer,
    private val objectEncoders: Map<Class<*>, (Any, e_2) -> Unit>,
    private val valueEncoders: Map<Class<*>, (Any, e_2) -> Unit>,
    private val fallbackEncoder: ((Any, e_2) -> Unit)?,
    private val ignoreNullValues: Boolean,
) {
    @JvmField
    val b = JsonWriter(writer)

    @Throws(IOException::class)
    fun h(value: Any?): e_2 {
        when (value) {
            null -> b.nullValue()
            is String -> b.value(value)
            is Boolean -> b.value(value)
            is Number -> b.value(value)
            is Map<*, *> -> {
                b.beginObject()
                for ((key, entry) in value) {
                    add(key.toString(), entry)
                }
                b.endObject()
            }
            is Collection<*> -> {
                b.beginArray()
                for (element in value) {
                    h(element)
                }
                b.endArray()
            }
            is Array<*> -> h(value.asList())
            else -> {
                val valueEncoder = valueEncoders[value.javaClass]
                if (valueEncoder != null) {
                    valueEncoder(value, this)
                } else {
                    val objectEncoder = objectEncoders[value.javaClass] ?: fallbackEncoder
                        ?: throw IOException("Couldn't find encoder for type " + value.javaClass.canonicalName)
                    b.beginObject()
                    objectEncoder(value, this)
                    b.endObject()
                }
            }
        }
        return this
    }

    /** One field of the object being encoded; a null value is left out when null values are ignored. */
    @Throws(IOException::class)
    fun add(name: String, value: Any?): e_2 {
        if (value == null && ignoreNullValues) {
            return this
        }
        b.name(name)
        return h(value)
    }

    @Throws(IOException::class)
    fun j() {
        b.flush()
    }
}
