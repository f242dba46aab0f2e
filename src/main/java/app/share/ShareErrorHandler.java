/*
 * Coroutine exception handler for sharing: on an uncaught exception it first calls the onFailure
 * updater, then records the exception with Firebase Crashlytics.
 */
package app.share;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ShareErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
	public final ShareDialogStateUpdater onFailure;
	public ShareErrorHandler(final ShareDialogStateUpdater onFailure) {
		// Registered under CoroutineExceptionHandler.Key.
		super(CoroutineExceptionHandler.Key);
		this.onFailure = onFailure;
	}
	@Override
	public void handleException(CoroutineContext context, Throwable exception) {
		// The updater runs before the report, so if it throws, the exception is never recorded.
		onFailure.invoke();
		FirebaseCrashlytics.getInstance().recordException(exception);
	}
}
