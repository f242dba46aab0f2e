package app.effects

/** Builds the view model's item list on first use: it starts empty. */
object EmptyListFactory : () -> MutableList<Any> {
    @JvmField
    val instance = this

    /**
     * Each call returns a new list, so callers never share one.
     */
    override fun invoke(): MutableList<Any> = ArrayList()
}
