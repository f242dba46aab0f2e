package media.loader;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import holder.ColorStateListHolder;

import model.ImageUrl;
import model.LifecycleEvent;
import model.LifecycleState;
import model.LoadRequest;
import model.ResourceLoader;

import java.util.ArrayDeque;

import caching.SizedCache;

import load.LoadOption;
import load.LoadOptions;

public final class HttpUrlLoader implements ResourceLoader {

    /**
     * Option holding the HTTP request timeout.
     */
    public static final LoadOption timeoutOption = LoadOption.withDefault(
        2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout"
    );

    /**
     * Optional cache of resolved urls; may be null.
     */
    public final ColorStateListHolder cache;

    public HttpUrlLoader(ColorStateListHolder cache) {
        this.cache = cache;
    }

    @Override
    public LoadRequest buildRequest(
        final Object model,
        final int      width,
              int      height,
        final LoadOptions config) {
        // handles() accepts every model, so a model that is not an ImageUrl fails here with
        // ClassCastException.
        ImageUrl url = (ImageUrl) model;
        if (cache != null) {
            // The pooled key is used only for the lookup and is returned to the pool right after,
            // so it must not be kept.
            LifecycleState temp = LifecycleState.obtain(url);
            SizedCache models = (LifecycleEvent) cache.value;
            ImageUrl cached = (ImageUrl) models.get(temp);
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
        return new LoadRequest(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public boolean handles(final Object model) {
        return true;
    }
}
