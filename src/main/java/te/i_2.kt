package te

/**
 * kotlin.coroutines.CoroutineContext under the name the coroutine internals use for it.
 */
typealias i_2 = kotlin.coroutines.CoroutineContext
