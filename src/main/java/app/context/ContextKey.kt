package app.context

/**
 * Identifies one element of a SessionHost; a set holds at most one element per key.
 */
interface ContextKey
