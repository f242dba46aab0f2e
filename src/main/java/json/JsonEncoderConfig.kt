package json

import com.google.firebase.encoders.EncodingException

/**
 * The encoders a JSON DataEncoder uses, by the class they encode: object encoders write fields
 * inside an object, value encoders write one value. fallbackEncoder takes any other class; by
 * default it throws. With ignoreNullValues a null field is left out.
 */
class JsonEncoderConfig(
    @JvmField val objectEncoders: Map<Class<*>, ObjectEncoder>,
    @JvmField val valueEncoders: Map<Class<*>, ObjectEncoder>,
    @JvmField val fallbackEncoder: ObjectEncoder = ObjectEncoder { value, _ ->
        throw EncodingException("Couldn't find encoder for type " + value.javaClass.canonicalName)
    },
    @JvmField val ignoreNullValues: Boolean = false
)
