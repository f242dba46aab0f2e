package loaders

/** Glide's MultiModelLoaderFactory: the registry model loader factories build with. */
typealias LoaderRegistry = com.bumptech.glide.load.model.MultiModelLoaderFactory
