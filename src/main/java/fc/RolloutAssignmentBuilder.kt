package fc

/**
 * The builder of a RolloutAssignment (its AutoValue builder, under its R8 name): a rollout id,
 * b variant id, c parameter key, d parameter value, e template version, f the bit of the template
 * version once set. a() builds the assignment.
 */
class b_2 {
    @JvmField
    var a: String? = null
    @JvmField
    var b: String? = null
    @JvmField
    var c: String? = null
    @JvmField
    var d: String? = null
    @JvmField
    var e: Long = 0
    @JvmField
    var f: Int = 0

    fun a(): e_2 {
        val rolloutId = a
        val variantId = b
        val parameterKey = c
        val parameterValue = d
        if (f != 1 || rolloutId == null || variantId == null || parameterKey == null || parameterValue == null) {
            throw IllegalStateException("Missing required properties of a rollout assignment")
        }
        return e_2(rolloutId, variantId, parameterKey, parameterValue, e)
    }
}
