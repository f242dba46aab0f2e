package model;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.MediaStoreFileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader;
import com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader;

/**
 * Glide's media store loaders that need only a context, under one name: kind 0 loads image
 * thumbnails, kind 1 video thumbnails, any other kind the files of media store uris. Each kind
 * hands its calls to that Glide loader.
 */
public final class ContextLoader implements ModelLoader<Uri, Object> {
    public final Context context;
    public final int kind;
    private final ModelLoader loader;

    public ContextLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        // Any kind but 0 or 1, negative ones included, falls to the file loader, so loader is
        // always set.
        switch (kind) {
            case 0:
                loader = new MediaStoreImageThumbLoader(context);
                break;
            case 1:
                loader = new MediaStoreVideoThumbLoader(context);
                break;
            default:
                loader = new MediaStoreFileLoader(context);
        }
    }

    @Override
    public LoadData<Object> buildLoadData(Uri model, int width, int height, Options options) {
        // Width, height and options go to the chosen loader unchanged.
        return loader.buildLoadData(model, width, height, options);
    }

    @Override
    public boolean handles(Uri model) {
        // Whether a uri is handled is decided by that same loader alone.
        return loader.handles(model);
    }
}
