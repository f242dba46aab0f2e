package app.events

/** A payload a transport sends as it is, without encoding it. */
interface EventPayload
