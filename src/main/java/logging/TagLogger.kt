package logging

/** A logger that writes under one log tag. */
interface TagLogger
