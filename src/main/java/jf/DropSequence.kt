package jf

import app.collect.MultiSourceIterator

/**
 * kotlin.sequences.DropSequence (internal in the stdlib): sequence without its first count elements.
 * The dropping happens in the iterator, not here.
 */
class DropSequence(@JvmField val sequence: Sequence<*>, @JvmField val count: Int) : Sequence<Any?> {
    /**
     * Each call makes a fresh iterator; count is applied inside it.
     */
    override fun iterator(): Iterator<Any?> = MultiSourceIterator(this)
}
