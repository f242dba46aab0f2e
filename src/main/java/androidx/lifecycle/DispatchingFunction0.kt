package androidx.lifecycle

import java.io.File

/**
 * Not a lifecycle class: a lambda of androidx.datastore's PreferenceDataStoreFactory, the produceFile
 * it hands on. It gives the file inner gives, once it is checked to be a preferences file. kind is
 * 11.
 */
class DispatchingFunction0(private val inner: () -> File, private val kind: Int) : () -> File {
    override fun invoke(): File {
        val file = inner()
        // extension is the text after the last dot, so a name without a dot gives "" and fails;
        // check throws IllegalStateException.
        check(file.extension == "preferences_pb") {
            "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
        }
        return file
    }
}
