/*
 * Launcher callback in which package removal and addition throw the value built by
 * IterationFailures.fromNext whenever AppGlobals.pendingCallbacks holds anything. Change and
 * availability events are ignored.
 */
package app.launcher

import android.content.pm.LauncherApps
import android.os.UserHandle

import errors.IterationFailures

class LauncherPackageCallback : LauncherApps.Callback() {
	override fun onPackageRemoved(packageName: String, user: UserHandle?) {
		// Fails as soon as any pending callback is present
		val iterator = AppGlobals.pendingCallbacks.iterator()
		if (iterator.hasNext()) {
			// The iterator is handed over before any element is taken from it. With an empty set,
			// the event returns without effect.
			throw IterationFailures.fromNext(iterator)
		}
	}

	override fun onPackageAdded(packageName: String, user: UserHandle?) {
		// Fails as soon as any pending callback is present
		val iterator = AppGlobals.pendingCallbacks.iterator()
		if (iterator.hasNext()) {
			throw IterationFailures.fromNext(iterator)
		}
	}

	override fun onPackageChanged(packageName: String?, user: UserHandle?) {

	}

	override fun onPackagesAvailable(
		packageNames: Array<String?>?,
		user: UserHandle?,
		replacing: Boolean
	) {

	}

	override fun onPackagesUnavailable(
		packageNames: Array<String?>?,
		user: UserHandle?,
		replacing: Boolean
	) {

	}
}
