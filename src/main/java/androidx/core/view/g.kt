package androidx.core.view

/**
 * An interface R8 gave this name (its origin is not known). MultiTypeHandler implements it; the
 * first commit calls none of its members.
 */
interface g
