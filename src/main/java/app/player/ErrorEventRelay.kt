package app.player

/** Relays DRM session errors to eventListener. */
class ErrorEventRelay(@JvmField val eventListener: Any?)
