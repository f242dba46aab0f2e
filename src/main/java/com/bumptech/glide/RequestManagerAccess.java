package com.bumptech.glide;

/**
 * The lifecycle of a RequestManager, package-private in Glide, for the app's copy of the runnable
 * that registers a request manager with it on the main thread (DispatchRunnable kind 6).
 */
public final class RequestManagerAccess {
    private RequestManagerAccess() {}

    /** Adds the request manager as a listener of its own lifecycle. */
    public static void addSelfToLifecycle(RequestManager requestManager) {
        // This reaches the field only because this class sits in Glide's own package.
        requestManager.lifecycle.addListener(requestManager);
    }
}
