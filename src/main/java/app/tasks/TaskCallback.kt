package app.tasks

/** A task callback role MultiTypeHandler takes on; the first commit calls none of its members. */
interface TaskCallback
