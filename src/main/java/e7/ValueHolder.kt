package e7

/**
 * A holder of one value (of several Crashlytics holders): value is the value,
 * such as the time provider of the settings transform or the settings cache file.
 */
class ValueHolder(@JvmField val value: Any?)
