package loaders

/** A model loader one of MultiTypeDelegate's loader factories makes. */
interface DataLoader
