package provide

/** A provider of one of the runtime component's values. */
interface ValueProvider : p7.Provider
