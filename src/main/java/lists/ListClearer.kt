package lists

/** Empties a list it is handed. */
interface ListClearer {
    /**
     * list is untyped; the implementation decides which list types it accepts.
     */
    fun clearList(list: Any)
}
