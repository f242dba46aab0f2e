package media

import android.os.Trace

object MediaUtil {

    /** Opens a trace section with the given name. */
    @JvmStatic
    fun beginSection(name: String) {
        Trace.beginSection(name)
    }

    /** Closes the trace section opened last. */
    @JvmStatic
    fun endSection() {
        // Must run on the thread that opened the section, once per beginSection.
        Trace.endSection()
    }
}
