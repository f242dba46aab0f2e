package functions

import app.intent.ResultRegistry

/** Supplies the activity result registry requests are registered with. */
interface RegistrySupplier {
    fun apply(): ResultRegistry
}
