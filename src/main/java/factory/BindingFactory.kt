package factory

/**
 * The function that gives a DataStore its file (produceFile).
 */
typealias BindingFactory = () -> Any?
