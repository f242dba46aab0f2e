package jf

import app.collect.MultiSourceIterator

/**
 * kotlin.sequences.DropSequence (internal in the stdlib): sequence a without its first b elements.
 * The dropping happens in the iterator, not here.
 */
class b_2(@JvmField val a: Sequence<*>, @JvmField val b: Int) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = MultiSourceIterator(this)
}
