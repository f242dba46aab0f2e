package te

/**
 * kotlin.coroutines.Continuation under the name the coroutine internals use for it; they resume it
 * with untyped results.
 */
typealias d_2 = kotlin.coroutines.Continuation<Any?>
