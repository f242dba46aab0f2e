package app.collect

import com.google.common.collect.ImmutableList

/** An unmodifiable copy of a list, kept in a Guava ImmutableList (which takes no nulls). */
class ImmutableItems private constructor(private val items: ImmutableList<Any>) : List<Any> by items {
    companion object {
        @JvmStatic
        fun copyOf(items: Collection<*>): ImmutableItems = ImmutableItems(ImmutableList.copyOf(items.map { it!! }))
    }
}
