package app.setup

/**
 * The deferred power lookup mode 3 of EmojiInitializer sets up (kind 0 the WAKE_LOCK check, any
 * other the PowerManager): PowerLookup under the name the initializer uses.
 */
typealias SetupTask = app.power.PowerLookup
