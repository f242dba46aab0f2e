package functions

import androidx.activity.result.ActivityResultRegistry

/** Supplies the activity result registry requests are registered with. */
interface RegistrySupplier {
    /**
     * Requests registered through the returned registry get their results from it.
     */
    fun apply(): ActivityResultRegistry
}
