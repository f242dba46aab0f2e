package app.share;

import context.AbstractContextElement;
import app.context.SessionHost;

import async.CoroutineKey;
import async.ExceptionHandler;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ShareErrorHandler extends AbstractContextElement implements ExceptionHandler {
	public final ShareDialogStateUpdater onFailure;
	public ShareErrorHandler(final ShareDialogStateUpdater onFailure) {
		// Registered under CoroutineKey.INSTANCE.
		super(CoroutineKey.INSTANCE);
		this.onFailure = onFailure;
	}
	@Override
	public void handleException(Throwable exception, SessionHost context) {
		// Runs before reporting. If onFailure throws, the exception is not recorded.
		onFailure.invoke();
		FirebaseCrashlytics.getInstance().recordException(exception);
	}
}
