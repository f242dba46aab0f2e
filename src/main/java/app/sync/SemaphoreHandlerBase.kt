package app.sync

/**
 * A waiter queued on a SemaphoreOwner; its cancel handler releases what it held.
 */
interface SemaphoreHandlerBase
