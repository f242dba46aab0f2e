package mf

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * kotlinx.coroutines.CompletedExceptionally (internal in kotlinx): the state of a job that completed
 * with the exception cause. handled is 1 once the exception was handled; HANDLED reads and updates
 * it.
 */
open class CompletedExceptionally(@JvmField val cause: Throwable, handled: Boolean) {
    /**
     * handled is an Int rather than a Boolean because the field updater needs a volatile int
     * field.
     */
    @Volatile
    @JvmField
    var handled: Int = if (handled) 1 else 0

    override fun toString(): String = "${javaClass.simpleName}[$cause]"

    companion object {
        /**
         * The updater finds the field by the name "handled" at runtime, so renaming the field
         * breaks it.
         */
        @JvmField
        val HANDLED: AtomicIntegerFieldUpdater<CompletedExceptionally> =
            AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally::class.java, "handled")
    }
}
