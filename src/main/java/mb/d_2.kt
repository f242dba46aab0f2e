package mb

/**
 * firebase-encoders-json's JsonDataEncoderBuilder configuration under its R8 name: a the object
 * encoders by class, b the value encoders by class, c the encoder of any other object, d whether
 * null values are left out.
 */
class d_2(
    @JvmField val a: Map<Class<*>, (Any, e_2) -> Unit>,
    @JvmField val b: Map<Class<*>, (Any, e_2) -> Unit>,
    @JvmField val c: ((Any, e_2) -> Unit)?,
    @JvmField val d: Boolean,
)
