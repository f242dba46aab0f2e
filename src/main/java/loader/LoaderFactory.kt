package loader

/** Builds a loader from the loaders a registry knows. */
interface LoaderFactory {
    /**
     * Each call builds a loader from the registry passed to it.
     */
    fun build(registry: LoaderRegistry): DataLoader
}
