package app.tasks

/** A task callback role MultiTypeHandler takes on; nothing calls its members. */
interface TaskCallback
