package mf

/**
 * A suspended sender or receiver parked in a channel cell until another side meets it.
 */
interface Waiter
