package media

/** An event delivered to one listener. */
interface ListenerAction {
    /**
     * value may be null, so listeners must handle it.
     */
    fun invoke(value: Any?)
}
