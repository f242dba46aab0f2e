package app.collect

import com.google.common.collect.ImmutableList

/** Guava's builder of an ImmutableList. */
typealias ListBuilder = ImmutableList.Builder<Any>
