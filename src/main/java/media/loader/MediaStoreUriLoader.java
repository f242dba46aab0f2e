package media.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import common.UriUtils;

import model.LoadRequest;
import model.ResourceLoader;

import signature.SignatureKey;

import load.LoadOptions;

/**
 * Loader for media store URIs, which are only handled from API 29 on.
 * Loading itself is done by a {@link MediaStoreFetcher}.
 */
public final class MediaStoreUriLoader implements ResourceLoader {
    public final Context context;
    public final ResourceLoader fileLoader;
    public final ResourceLoader streamLoader;
    public final Class dataClass;

    public MediaStoreUriLoader(
        Context context, ResourceLoader fileLoader, ResourceLoader streamLoader, Class dataClass) {
        // Keeps the application context so the loader does not hold a shorter-lived context alive.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.dataClass = dataClass;
    }

    @Override
    public LoadRequest buildRequest(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        // The request is keyed by the uri. Size and options are only handed to the fetcher, so
        // nothing is read until it runs.
        return new LoadRequest(new SignatureKey(uri), new MediaStoreFetcher(context, fileLoader, streamLoader, uri, width, height, options, dataClass));
    }

    @Override
    public boolean handles(Object model) {
        Uri uri = (Uri) model;
        // VERSION_CODES.Q is API 29. Below that, no model is handled, even a media store uri.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && UriUtils.isMediaStoreUri(uri);
    }

}
