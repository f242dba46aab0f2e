package loader

/** The loaders known for each model and data class. */
interface LoaderRegistry {
    /**
     * Returns the loader registered for this model and data class pair.
     */
    fun loaderFor(modelClass: Class<*>, dataClass: Class<*>): DataLoader
}
