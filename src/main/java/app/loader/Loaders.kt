package app.loader

import android.net.Uri
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory

/** The context loader and its factory, written once in model. */
typealias ContextLoader = model.ContextLoader

typealias LoaderFactory = model.LoaderFactory

/** A loader the factory builds. */
typealias Loader = ModelLoader<Uri, Any>

/** Glide's MultiModelLoaderFactory: the registry factories build with. */
typealias LoaderRegistry = MultiModelLoaderFactory
