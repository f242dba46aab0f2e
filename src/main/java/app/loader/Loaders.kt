package app.loader

/** The context loader and its factory, written once in model. */
typealias ContextLoader = model.ContextLoader

/**
 * An alias only; the type itself is model.LoaderFactory.
 */
typealias LoaderFactory = model.LoaderFactory
