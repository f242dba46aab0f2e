/*
 * Adds a suppressed exception through the reflected Throwable method, or does nothing when it is
 * absent. Subclasses may override both operations.
 */
package app.throwable

import app.fallback.DefaultSuppressionFallback
import app.fallback.SuppressionFallback

open class SuppressionHelper {
  open fun addSuppressed(cause: Throwable, exception: Throwable) {
    ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
  }

  open fun createFallback(): SuppressionFallback = DefaultSuppressionFallback()
}
