package preference

/**
 * Compare defaultKey by identity; no other object equals it.
 */
object PreferenceRegistry {
    /** The key that stands for no particular preference: a marker, equal only to itself. */
    @JvmField
    val defaultKey: Any = Any()
}
