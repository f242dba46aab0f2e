package e

/**
 * Dagger's InstanceFactory: a provider that always gives the instance j it was made with.
 */
open class a_2(
    @JvmField val j: Any?,
) : p7.Provider {
    override fun get(): Any? = j
}
