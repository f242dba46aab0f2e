package app.extras

/**
 * Extra values handed to a factory, stored by key in map. EmptyExtras holds none and
 * DefaultExtras starts from a copy of another one.
 */
abstract class Extras {
    /**
     * Each instance gets its own map, and values may be null.
     */
    val map: MutableMap<Any, Any?> = mutableMapOf()
}
