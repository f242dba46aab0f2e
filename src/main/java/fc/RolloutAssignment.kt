/*
 * Holds one rollout assignment's five values. ENCODER is a JSON encoder configuration whose single
 * object encoder writes those values under fixed field names.
 */
package fc

import mb.JsonEncoderConfig

/**
 * Remote Config interop's RolloutAssignment (firebase-config-interop, not served):
 * one rollout's assignment; ENCODER is the JSON encoding configuration of assignments.
 */
class RolloutAssignment(
    @JvmField val rolloutId: String,
    @JvmField val variantId: String,
    @JvmField val parameterKey: String,
    @JvmField val parameterValue: String,
    @JvmField val templateVersion: Long,
) {
    companion object {
        @JvmField
        val ENCODER = JsonEncoderConfig(
            mapOf<Class<*>, (Any, mb.JsonValueObjectEncoderContext) -> Unit>(RolloutAssignment::class.java to { value: Any, context: mb.JsonValueObjectEncoderContext ->
                val assignment = value as RolloutAssignment
                // The lambda is registered under RolloutAssignment::class.java, so the cast above
                // assumes the value is of that class.
                context.add("rolloutId", assignment.rolloutId)
                context.add("variantId", assignment.variantId)
                context.add("parameterKey", assignment.parameterKey)
                context.add("parameterValue", assignment.parameterValue)
                context.add("templateVersion", assignment.templateVersion)
                // Returning Unit matches the map's declared function type.
                Unit
            }),
            emptyMap(),
            null,
            false,
        )
    }
}
