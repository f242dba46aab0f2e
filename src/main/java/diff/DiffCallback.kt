package diff

/** The callback a diff of two preference items is reported to. */
interface DiffCallback
