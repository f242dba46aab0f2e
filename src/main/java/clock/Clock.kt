package clock

/** The time source settings are built against; the default settings read none of it. */
interface Clock
