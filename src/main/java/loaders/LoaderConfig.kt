package loaders

/** What a delegating loader is set up with; kind picks the loader's role. */
class LoaderConfig(@JvmField val kind: Int)
