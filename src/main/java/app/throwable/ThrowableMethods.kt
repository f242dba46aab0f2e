/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, when the object first loads. The
 * field is null if the runtime's public methods lack it, so callers must null-check it.
 */
package app.throwable

import java.lang.reflect.Method

object ThrowableMethods {
  val addSuppressedMethod: Method?

  init {
    val throwableMethods = Throwable::class.java.methods
    addSuppressedMethod = throwableMethods.firstOrNull {
      it.name == "addSuppressed" &&
      it.parameterTypes.size == 1 &&
      it.parameterTypes[0] == Throwable::class.java
    }
    // The result of this lookup is not kept
    throwableMethods.firstOrNull { it.name == "getSuppressed" }
  }
}
