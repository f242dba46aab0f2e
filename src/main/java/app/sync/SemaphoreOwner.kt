package app.sync

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * A one-permit lock that remembers its owner. owner is NO_OWNER while unlocked, and null or the
 * owner token while locked.
 */
open class SemaphoreOwner(locked: Boolean) {
    @Volatile
    @JvmField
    var owner: Any? = if (locked) null else NO_OWNER

    /**
     * 1 while unlocked, 0 while locked. It starts matching the initial owner value.
     */
    private val permits = AtomicInteger(if (locked) 0 else 1)

    val isLocked: Boolean
        get() = permits.get() == 0

    /**
     * Unlocks on behalf of owner; a null owner unlocks whoever holds the lock.
     */
    fun releaseItem(owner: Any?) {
        while (true) {
            check(isLocked) { "This mutex is not locked" }
            val curOwner = this.owner
            // Locked but still NO_OWNER means the locker has not stored its token yet, so spin
            // until it has.
            if (curOwner === NO_OWNER) continue
            check(curOwner === owner || owner == null) { "This mutex is locked by $curOwner, but $owner is expected" }
            // Lost a race with another release, so re-check from the top.
            if (!referenceUpdater.compareAndSet(this, curOwner, NO_OWNER)) continue
            // A count above 1 would mean the lock was released twice.
            check(permits.incrementAndGet() <= 1) { "The number of released permits cannot be greater than 1" }
            return
        }
    }

    companion object {
        private val NO_OWNER = Any()

        @JvmField
        val referenceUpdater: AtomicReferenceFieldUpdater<SemaphoreOwner, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(SemaphoreOwner::class.java, Any::class.java, "owner")
    }
}
