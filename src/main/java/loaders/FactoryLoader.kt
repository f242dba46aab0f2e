package loaders

import com.bumptech.glide.load.model.UriLoader

/** Glide's UriLoader on a fetcher factory: loads content, file and resource uris. */
class FactoryLoader(factory: UriFetcherFactory) : DataLoader {
    /**
     * Built once per instance around the factory given at construction.
     */
    @JvmField
    val loader = UriLoader(factory)
}
