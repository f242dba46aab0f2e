package mf

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * kotlinx.coroutines.CompletedExceptionally (internal in kotlinx): the state of a job that completed
 * with the exception a. c is 1 once the exception was handled; b reads and updates it.
 */
open class o(@JvmField val a: Throwable, handled: Boolean) {
    @Volatile
    @JvmField
    var c: Int = if (handled) 1 else 0

    override fun toString(): String = "${javaClass.simpleName}[$a]"

    companion object {
        @JvmField
        val b: AtomicIntegerFieldUpdater<o> = AtomicIntegerFieldUpdater.newUpdater(o::class.java, "c")
    }
}
