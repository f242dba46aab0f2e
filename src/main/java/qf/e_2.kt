package qf

import fa.g

/**
 * kotlinx.coroutines.flow.internal.NullSurrogateKt (internal in kotlinx): a stands for "no value
 * yet", so that a real null value can be told apart from it.
 */
object e_2 {
    @JvmField
    val a: g = g("NULL", 2)
}
