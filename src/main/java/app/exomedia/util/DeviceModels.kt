package app.exomedia.util

/**
 * A set of device models together with a flag that covers all models.
 */
data class DeviceModels(val models: Set<String?> = setOf(), val allModels: Boolean = true)
