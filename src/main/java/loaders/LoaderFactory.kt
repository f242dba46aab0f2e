package loaders

/** Makes a model loader with the loaders of the registry. */
interface LoaderFactory {
    fun createLoader(registry: LoaderRegistry?): DataLoader
}
