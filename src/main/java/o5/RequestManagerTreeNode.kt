package o5

/**
 * Glide's RequestManagerTreeNode role. TypedWrapper (type 29) takes it on
 * without the member, so none is declared here.
 */
interface RequestManagerTreeNode
