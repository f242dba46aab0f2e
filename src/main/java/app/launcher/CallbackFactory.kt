package app.launcher

class CallbackFactory private constructor(private val kind: Int) : () -> Any {
	/**
	 * Kind 0 builds a package callback and every other kind builds an app state callback.
	 */
	override fun invoke(): Any {
		return when (kind) {
			0 -> LauncherPackageCallback()
			else -> AppStateCallback()
		}
	}

	companion object {
		val positiveFactory = CallbackFactory(0)
		val negativeFactory = CallbackFactory(1)
	}
}
