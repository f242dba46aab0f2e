package v0

import kotlinx.coroutines.flow.FlowCollector

/**
 * DataStore's data-flow block (internal to SingleProcessDataStore): e sends the data to the
 * collector it is given.
 */
interface r_2 {
    suspend fun e(collector: FlowCollector<Any?>): Any?
}
