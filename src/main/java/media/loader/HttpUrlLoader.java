package media.loader;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import holder.ColorStateListHolder;

import com.bumptech.glide.load.model.GlideUrl;
import model.LifecycleEvent;
import model.LifecycleState;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.ArrayDeque;

import com.bumptech.glide.util.LruCache;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

public final class HttpUrlLoader implements ModelLoader {

    /**
     * Option holding the HTTP request timeout.
     */
    public static final Option timeoutOption = Option.memory(
        "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500
    );

    /**
     * Optional cache of resolved urls; may be null.
     */
    public final ColorStateListHolder cache;

    public HttpUrlLoader(ColorStateListHolder cache) {
        this.cache = cache;
    }

    @Override
    public LoadData buildLoadData(
        final Object model,
        final int      width,
              int      height,
        final Options config) {
        // handles() accepts every model, so a model that is not an GlideUrl fails here with
        // ClassCastException.
        GlideUrl url = (GlideUrl) model;
        if (cache != null) {
            // The pooled key is used only for the lookup and is returned to the pool right after,
            // so it must not be kept.
            LifecycleState temp = LifecycleState.obtain(url);
            LruCache models = (LifecycleEvent) cache.value;
            GlideUrl cached = (GlideUrl) models.get(temp);
            // Hand the temporary key back to the shared queue.
            ArrayDeque pool = LifecycleState.pool;
            // The pool is shared by all callers, so offers are made under its lock.
            synchronized (pool) {
                pool.offer(temp);
            }
            // On a miss, a fresh key is stored because the temporary one may already be reused.
            // Later equal urls then resolve to this same instance.
            if (cached == null) {
                models.put(LifecycleState.obtain(url), url);
            } else {
                url = cached;
            }
        }
        // Uses 2500 unless the options override the timeout.
        int timeout = (int) config.get(timeoutOption);
        return new LoadData(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public boolean handles(final Object model) {
        return true;
    }
}
