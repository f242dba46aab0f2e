package app.share;

import context.AbstractContextElement;
import context.ContextHolder;
import app.context.SessionHost;

import async.ExceptionHandler;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ShareErrorHandlerCopy extends AbstractContextElement implements ExceptionHandler {
	/**
	 * The caller supplies the key. This handler only records the exception and has no failure
	 * callback.
	 */
	public ShareErrorHandlerCopy(ContextHolder key) {
		super(key);
	}
	@Override
	public void handleException(Throwable exception, SessionHost context) {
		FirebaseCrashlytics.getInstance().recordException(exception);
	}

}
