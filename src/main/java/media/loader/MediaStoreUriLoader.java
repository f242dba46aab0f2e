/*
 * Glide model loader for Uri models. handles admits a Uri only on new enough Android versions and
 * only when MediaStoreUtil recognizes it as a media store Uri. buildLoadData does no I/O itself:
 * it passes both delegate loaders, the size, the options and the data class to a
 * MediaStoreFetcher.
 */
package media.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoader;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.Options;

/**
 * Loader for media store URIs, which are only handled from API 29 on.
 * Loading itself is done by a {@link MediaStoreFetcher}.
 */
public final class MediaStoreUriLoader implements ModelLoader {
    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader streamLoader;
    public final Class dataClass;

    public MediaStoreUriLoader(
        Context context, ModelLoader fileLoader, ModelLoader streamLoader, Class dataClass) {
        // Keeps the application context so the loader does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.dataClass = dataClass;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // The cache key is the Uri alone, so requests for the same Uri at different sizes share a
        // key.
        return new LoadData(new ObjectKey(uri), new MediaStoreFetcher(context, fileLoader, streamLoader, uri, width, height, options, dataClass));
    }

    @Override
    public boolean handles(Object model) {
        // A non-Uri model throws ClassCastException here instead of returning false.
        Uri uri = (Uri) model;
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && MediaStoreUtil.isMediaStoreUri(uri);
    }

}
