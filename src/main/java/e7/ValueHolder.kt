package e7

/**
 * A holder of one value under its R8 name (R8 merged several Crashlytics holders): k is the value,
 * such as the time provider of the settings transform or the settings cache file.
 */
class a_2(@JvmField val k: Any?)
