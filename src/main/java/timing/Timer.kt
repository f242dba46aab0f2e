package timing

/** A timing role MultiTypeDelegate takes on; the first commit calls none of its members. */
interface Timer
