package app.flow

/**
 * kotlinx.coroutines.flow.Flow under the name the flow internals use for it.
 */
typealias b_2 = kotlinx.coroutines.flow.Flow<Any?>
