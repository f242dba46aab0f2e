package app.extras

/**
 * Extras without any entry.
 */
object EmptyExtras : Extras()
