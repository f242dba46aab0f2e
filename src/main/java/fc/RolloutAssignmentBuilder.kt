package fc

/**
 * The builder of a RolloutAssignment (its AutoValue builder): setBits has the bit of the template
 * version once set. build() builds the assignment.
 */
class RolloutAssignmentBuilder {
    @JvmField
    var rolloutId: String? = null
    @JvmField
    var variantId: String? = null
    @JvmField
    var parameterKey: String? = null
    @JvmField
    var parameterValue: String? = null
    @JvmField
    var templateVersion: Long = 0
    /**
     * Bit 1 marks templateVersion as set. The strings count as set when non-null.
     */
    @JvmField
    var setBits: Int = 0

    fun build(): RolloutAssignment {
        // Copied to locals so the null checks smart-cast them.
        val rolloutId = this.rolloutId
        val variantId = this.variantId
        val parameterKey = this.parameterKey
        val parameterValue = this.parameterValue
        // setBits must be exactly 1, so a templateVersion left at its default 0 without the bit
        // fails the build.
        if (setBits != 1 || rolloutId == null || variantId == null || parameterKey == null || parameterValue == null) {
            throw IllegalStateException("Missing required properties of a rollout assignment")
        }
        return RolloutAssignment(rolloutId, variantId, parameterKey, parameterValue, templateVersion)
    }
}
