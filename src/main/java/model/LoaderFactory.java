package model;

import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoaderFactory;

/** Glide's ModelLoaderFactory for the context loaders; like Glide's own factories, it has nothing to tear down. */
public interface LoaderFactory extends ModelLoaderFactory<Uri, Object> {
    /**
     * Nothing is held, so implementers need not override this.
     */
    @Override
    default void teardown() {
    }
}
