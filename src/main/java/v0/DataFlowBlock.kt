package v0

import kotlinx.coroutines.flow.FlowCollector

/**
 * DataStore's data-flow block (internal to SingleProcessDataStore): sendTo sends the data to the
 * collector it is given.
 */
interface DataFlowBlock {
    /**
     * This suspends, so it has to be called from a coroutine.
     */
    suspend fun sendTo(collector: FlowCollector<Any?>): Any?
}
