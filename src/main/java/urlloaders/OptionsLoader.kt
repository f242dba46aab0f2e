package urlloaders

import caches.KeyCache
import loaders.DataLoader
import media.loader.HttpUrlLoader

/** The HTTP url loader (with its timeout option) on a model cache. */
class OptionsLoader(cache: KeyCache) : DataLoader {
    /**
     * Each OptionsLoader gets its own HttpUrlLoader, built on the cache given to the constructor.
     */
    @JvmField
    val loader = HttpUrlLoader(cache)
}
