package bf

/**
 * kotlin.jvm.functions.Function2 under the name the coroutine internals use for it. A suspend block
 * with a receiver is one: it takes the receiver and the continuation.
 */
typealias p_2 = Function2<Any?, Any?, Any?>
