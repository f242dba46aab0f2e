package app.callbacks

/** A callback role MultiTypeHandler takes on; the first commit calls none of its members. */
interface PayloadCallback
