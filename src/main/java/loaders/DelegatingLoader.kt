package loaders

/** A loader that hands its models on as its config says; kind picks its role. */
class DelegatingLoader(@JvmField val config: LoaderConfig, @JvmField val kind: Int) : DataLoader
