package fa

/**
 * kotlinx.coroutines.internal.Symbol (internal in kotlinx): a named marker value, compared by
 * identity. b is the selector of the merged class it came from (2 for a symbol).
 */
class g(@JvmField val a: String, @JvmField val b: Int) {
    override fun toString(): String = "<$a>"
}
