package ya

import android.content.Context
import java.io.Closeable
import java.io.IOException

/**
 * Crashlytics' common utilities.
 */
object CommonUtils {

    /**
     * The id of the resource [name] of [type] in the app's own package, or 0 when it is absent.
     */
    @JvmStatic
    fun getResourcesIdentifier(context: Context, name: String, type: String): Int {
        // getIdentifier returns 0 for a missing resource instead of throwing; 0 is never a valid
        // id.
        return context.resources.getIdentifier(name, type, context.packageName)
    }

    /** Closes [closeable] if there is one; a failure to close is ignored. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            // Only IOException is swallowed; a RuntimeException from close still propagates.
            closeable?.close()
        } catch (ignored: IOException) {
        }
    }
}
