package audio

import androidx.media3.common.AudioAttributes

/**
 * Media3's AudioAttributes made from its five values in the order of its (private) constructor:
 * content type, flags, usage, allowed capture policy and spatialization behaviour. build gives
 * the platform form (its audioAttributes).
 */
class AudioAttributesBuilder(
    private val contentType: Int,
    private val flags: Int,
    private val usage: Int,
    private val allowedCapturePolicy: Int,
    private val spatializationBehavior: Int,
) {
    /**
     * Each value goes through Media3's builder; audioAttributesV21 is the platform AudioAttributes
     * wrapper, which needs API 21 or later.
     */
    fun build(): AudioAttributes.AudioAttributesV21 =
        AudioAttributes.Builder()
            .setContentType(contentType)
            .setFlags(flags)
            .setUsage(usage)
            .setAllowedCapturePolicy(allowedCapturePolicy)
            .setSpatializationBehavior(spatializationBehavior)
            .build()
            .audioAttributesV21
}
