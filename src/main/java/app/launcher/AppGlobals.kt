/*
 * Holds the process-wide Application reference and a shared set of pending callbacks, which
 * LauncherPackageCallback reads. getApp returns the assigned application, or recovers it from the
 * framework's ActivityThread by reflection when none was assigned. appPackageName reads through
 * getApp.
 */
package app.launcher

import android.app.Application

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

object AppGlobals {
    @JvmField
    var app: Application? = null

    init {
        HashMap<Any, Any>()
        ArrayList<Any>()
    }

    @JvmStatic
	val pendingCallbacks = HashSet<Any>()

	init {
		ArrayList<Any>()
		lazy(CallbackFactory.appStateCallbackFactory)
		lazy(CallbackFactory.packageCallbackFactory)
	}

	@JvmStatic
	val appPackageName: String
		get() {
			return getApp().packageName
		}

	/**
	 * Returns the stored application, or looks it up through ActivityThread by reflection.
	 */
	@JvmStatic
	fun getApp(): Application {
		// The local app declared below shadows this property, so a call made with no assigned app
		// repeats the reflective lookup each time.
		val current = app
		if (current != null) return current
		var app: Application? = null
		try {
			val clThread = Class.forName("android.app.ActivityThread")

			var atObj: Any?
			try {
				val fl = Class.forName("android.app.ActivityThread")
					.getDeclaredField("sCurrentActivityThread")
				fl.isAccessible = true
				atObj = fl.get(null)
			} catch (igEx: Exception) {
				igEx.printStackTrace()
				atObj = null
			}
			// Falls back to the static currentActivityThread method when the field could not be
			// read or held null.
			if (atObj == null) {
				try {
					atObj = Class.forName("android.app.ActivityThread")
						.getMethod("currentActivityThread").invoke(null)
				} catch (igEx: Exception) {
					igEx.printStackTrace()
					atObj = null
				}
			}
			if (atObj != null) {
				val m = clThread.getMethod("getApplication")
				val rt: Any? = m.invoke(atObj)
				if (rt != null) {
					app = rt as Application
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		// Any reflection failure ends as a NullPointerException instead of a null return.
		if (app == null) {
			throw NullPointerException("reflect failed.")
		}
		return app
	}
}
