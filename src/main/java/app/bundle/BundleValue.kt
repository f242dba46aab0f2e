package app.bundle

/** A value that is read back from a Bundle. */
interface BundleValue
