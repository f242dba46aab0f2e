package ue

/**
 * kotlin.coroutines.intrinsics.CoroutineSingletons (internal in the stdlib): the marker a suspend
 * call returns when it suspended instead of giving a result.
 */
object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
