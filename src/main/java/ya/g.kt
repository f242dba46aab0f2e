package ya

import android.content.Context

/**
 * Crashlytics' common utilities.
 */
object g {

    /**
     * The id of the resource [name] of [type] in the app's own package, or 0 when it is absent.
     */
    @JvmStatic
    fun e(context: Context, name: String, type: String): Int {
        return context.resources.getIdentifier(name, type, context.packageName)
    }
}
