package mb

/**
 * firebase-encoders-json's JsonDataEncoderBuilder configuration: objectEncoders the object
 * encoders by class, valueEncoders the value encoders by class, fallbackEncoder the encoder of any
 * other object, ignoreNullValues whether null values are left out.
 */
class JsonEncoderConfig(
    @JvmField val objectEncoders: Map<Class<*>, (Any, JsonValueObjectEncoderContext) -> Unit>,
    @JvmField val valueEncoders: Map<Class<*>, (Any, JsonValueObjectEncoderContext) -> Unit>,
    @JvmField val fallbackEncoder: ((Any, JsonValueObjectEncoderContext) -> Unit)?,
    @JvmField val ignoreNullValues: Boolean,
)
