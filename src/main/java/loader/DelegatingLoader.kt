package loader

/** A loader that serves its requests through another loader; kind tells the requests apart. */
class DelegatingLoader(@JvmField val delegate: DataLoader, @JvmField val kind: Int) : DataLoader
