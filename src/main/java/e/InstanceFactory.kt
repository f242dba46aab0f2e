package e

/**
 * Dagger's InstanceFactory: a provider that always gives the instance it was made with.
 */
open class InstanceFactory(
    @JvmField val instance: Any?,
) : p7.Provider {
    /**
     * Every call returns the same instance, null included, and nothing is rebuilt.
     */
    override fun get(): Any? = instance
}
