package scope

import provide.ValueProvider

/** Dagger's DoubleCheck: asks delegate for its value once and hands the same value on after that. */
class ScopedProviderInstance private constructor(private var delegate: p7.Provider?) : ValueProvider {
    private var value: Any? = null
    private var done = false

    /**
     * Synchronized so that two threads asking at once still call delegate only once.
     */
    @Synchronized
    override fun get(): Any? {
        if (!done) {
            value = delegate!!.get()
            done = true
            // done, not a null check on value, marks the value as taken, so a null result is kept
            // as well; dropping delegate lets it be collected.
            delegate = null
        }
        return value
    }

    companion object {
        /** Wraps delegate; a provider that already memoizes is returned as is. */
        @JvmStatic
        fun provider(delegate: p7.Provider): ValueProvider =
            delegate as? ScopedProviderInstance ?: ScopedProviderInstance(delegate)
    }
}
