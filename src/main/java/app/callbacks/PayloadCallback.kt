package app.callbacks

/** A callback role MultiTypeHandler takes on; it has no members. */
interface PayloadCallback
