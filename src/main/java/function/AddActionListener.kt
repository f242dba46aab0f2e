package function

/**
 * An add action: a function of no arguments run when something is added (LazyInitializer is one).
 */
interface AddActionListener
