package androidx.appcompat.widget

/**
 * What the runtime's uploader is made of: j the context, k the backend registry, l the event
 * store, m the work scheduler, n the executor, o_2 the guard, p the client metrics store.
 */
class d4_2 {
    @JvmField
    var j: Any? = null

    @JvmField
    var k: Any? = null

    @JvmField
    var l: Any? = null

    @JvmField
    var m: Any? = null

    @JvmField
    var n: Any? = null

    @JvmField
    var o_2: Any? = null

    @JvmField
    var p: Any? = null
}
