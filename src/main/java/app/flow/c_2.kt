package app.flow

/**
 * kotlinx.coroutines.flow.FlowCollector under the name the flow internals use for it.
 */
typealias c_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
