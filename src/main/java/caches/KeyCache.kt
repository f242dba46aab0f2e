package caches

/** The bounded model cache the HTTP url loader looks its urls up in. */
typealias KeyCache = holder.ColorStateListHolder
