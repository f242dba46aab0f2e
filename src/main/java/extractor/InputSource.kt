package extractor

/** The input a seeker reads from. */
interface InputSource
