package app.effects

/** Builds the view model's item list on first use: it starts empty. */
object a_2 : () -> MutableList<Any> {
    @JvmField
    val j = this

    override fun invoke(): MutableList<Any> = ArrayList()
}
