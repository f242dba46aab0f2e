package creation

import android.content.Context
import instance.ContextInstance

/**
 * Provides what the component derives from its context: kind 1 the package name, any other kind
 * the context backends are created with.
 */
class SelectVideoInfo(@JvmField val context: ContextInstance, @JvmField val kind: Int) : p7.Provider {
    override fun get(): Any? {
        // The context is read on every get. It must hold a Context, or the cast throws
        // ClassCastException.
        val context = context.get() as Context
        return when (kind) {
            1 -> context.packageName
            else -> context
        }
    }
}
