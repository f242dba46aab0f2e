/*
 * Coroutine exception handler that reports each uncaught exception to Firebase Crashlytics and
 * does nothing else.
 */
package app.share;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class RecordingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
	/**
	 * The caller supplies the context key, so the handler is registered under whatever key is
	 * passed in.
	 */
	public RecordingExceptionHandler(CoroutineContext.Key<?> key) {
		super(key);
	}
	@Override
	public void handleException(CoroutineContext context, Throwable exception) {
		FirebaseCrashlytics.getInstance().recordException(exception);
	}

}
