package loaders

import com.bumptech.glide.load.model.MultiModelLoaderFactory

/** Makes a model loader with the loaders of the registry. */
interface LoaderFactory {
    /**
     * registry is nullable, so an implementation must cope without one.
     */
    fun createLoader(registry: MultiModelLoaderFactory?): DataLoader
}
