package strings

/** String look-ups for paths. */
object StringUtils {
    /** The index of the last c in s, or -1: the last separator of a path is the one that counts. */
    @JvmStatic
    fun indexOf(s: String, c: Char): Int = s.lastIndexOf(c)
}
