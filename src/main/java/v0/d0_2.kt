package v0

/**
 * Stands in for datastore-core's SingleProcessDataStore (internal): a is its produceFile; i holds
 * the absolute paths of the files of the DataStores active in this process, guarded by j.
 */
class d0_2(
    @JvmField val a: () -> Any?,
) {
    companion object {
        @JvmField
        val i = LinkedHashSet<String>()

        @JvmField
        val j = Any()
    }
}
