package qf

import fa.g

/**
 * kotlinx.coroutines.flow.internal.NullSurrogateKt (internal in kotlinx): NULL stands for "no value
 * yet", so that a real null value can be told apart from it.
 */
object NullSurrogate {
    /**
     * Compare it by identity; its meaning rests on being this one instance.
     */
    @JvmField
    val NULL: g = g("NULL", 2)
}
