package math

object MathUtil {
    /** Linear interpolation: (end - start) * fraction + base; base is start for a plain lerp. */
    @JvmStatic
    fun interpolate(end: Float, start: Float, fraction: Float, base: Float): Float {
        // For example, end 10, start 2, fraction 0.5 and base 2 give (10 - 2) * 0.5 + 2 = 6.
        return (end - start) * fraction + base
    }
}
