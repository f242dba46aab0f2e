/*
 * Acts as the cancellation callback for a semaphore waiter. It releases an item on the owner, and
 * for any type other than 0 it first clears the owner's reference field through its static
 * updater.
 */
package app.sync

class SemaphoreCancelHandler(
    private val semaphore: SemaphoreOwner,
    private val waiter: SemaphoreHandlerBase,
    private val type: Int,
) :
    (Throwable?) -> Unit {
    override fun invoke(item: Throwable?): Unit = when (type) {

        0 -> {
            semaphore.releaseItem(null)
        }

        else -> {
            // The reference is cleared before the release, so releaseItem runs with the field
            // already null.
            SemaphoreOwner.referenceUpdater.set(semaphore, null)
            semaphore.releaseItem(null)
        }
    }
}
