/*
 * Supplier that creates a LauncherPackageCallback for kind 0 and an AppStateCallback for any other
 * kind.
 */
package app.launcher

class CallbackFactory private constructor(private val kind: Int) : () -> Any {
	override fun invoke(): Any {
		return when (kind) {
			0 -> LauncherPackageCallback()
			else -> AppStateCallback()
		}
	}

	companion object {
		val packageCallbackFactory = CallbackFactory(0)
		val appStateCallbackFactory = CallbackFactory(1)
	}
}
