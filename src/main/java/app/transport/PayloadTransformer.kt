package app.transport

/** A transport's payload transformer (as datatransport's Transformer): turns a value into what is sent. */
interface PayloadTransformer {
    /**
     * Both the value taken and the value returned may be null.
     */
    fun apply(`object`: Any?): Any?
}
