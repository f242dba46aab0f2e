package com.bumptech.glide

/**
 * Holder of kotlin stdlib helpers (an R8 static holder, not Glide code).
 */
object e_2 {
    /** kotlin.addSuppressed: records other as suppressed by exception, unless both are the same. */
    @JvmStatic
    fun b(exception: Throwable, other: Throwable) {
        if (exception !== other) exception.addSuppressed(other)
    }
}
