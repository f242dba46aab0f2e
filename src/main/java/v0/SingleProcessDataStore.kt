package v0

/**
 * Stands in for datastore-core's SingleProcessDataStore (internal): produceFile is its produceFile;
 * activeFiles holds the absolute paths of the files of the DataStores active in this process,
 * guarded by activeFilesLock.
 */
class SingleProcessDataStore(
    @JvmField val produceFile: () -> Any?,
) {
    companion object {
        @JvmField
        val activeFiles = LinkedHashSet<String>()

        /**
         * Hold this lock for every read and write of activeFiles, because LinkedHashSet is not
         * synchronized.
         */
        @JvmField
        val activeFilesLock = Any()
    }
}
