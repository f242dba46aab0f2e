package app.binding

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import app.datastore.DataStoreDelegate
import java.io.File

/**
 * Not a view binding: the produceFile lambda of androidx.datastore's preferencesDataStore delegate.
 * It gives the preferences file named after delegate among the files of context. kind (6) is not
 * read.
 */
class DataStoreFileProducer(
    private val kind: Int,
    private val context: Context,
    private val delegate: DataStoreDelegate,
) : () -> File {
    /**
     * Two delegates with the same name map to one file, and DataStore allows one active instance
     * per file in a process.
     */
    override fun invoke(): File = context.preferencesDataStoreFile(delegate.name)
}
