package timing

/** A timing role MultiTypeDelegate takes on; nothing calls its members. */
interface Timer
