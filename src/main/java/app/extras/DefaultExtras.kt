package app.extras

/**
 * Provides an implementation of [Extras] that starts with a copy of the entries
 * of the given initial extras.
 */
class DefaultExtras(initialExtras: Extras) : Extras() {
    constructor() : this(EmptyExtras)

    init {
        // Copies the entries at construction; later changes to initialExtras are not seen here.
        map.putAll(initialExtras.map)
    }
}
