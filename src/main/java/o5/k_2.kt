package o5

/**
 * Glide's RequestManagerTreeNode role under its R8 name. TypedWrapper (type 29) takes it on
 * without the member, so none is declared here.
 */
interface k_2
