package registry

import creation.SelectVideoInfo
import instance.ContextInstance

/**
 * The registry of transport backends: holds the context and the provider of what backends are
 * created with; it is its own value.
 */
class BackendRegistry(
    @JvmField val kind: Int,
    @JvmField val context: ContextInstance,
    @JvmField val creationContext: SelectVideoInfo,
    @JvmField val flag: Boolean
) : p7.Provider {
    /**
     * Returns itself, so providing never builds a new registry.
     */
    override fun get(): Any? = this
}
