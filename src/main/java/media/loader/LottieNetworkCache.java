/*
 * Uses one stored Context for three jobs: wiring a RuntimeComponent object graph, keeping Lottie
 * network downloads in a cache subdirectory, and creating ContextLoader instances for Glide. The
 * context has to be supplied through the two-argument constructor. The no-argument constructor
 * leaves it null, which createComponent turns into an IllegalStateException. File writes go
 * through writeCacheFile, which names the file with buildCacheFileName and places it in the
 * directory from getNetworkCacheDir.
 */
package media.loader;

import savedstate.SavedStateHandlesHolder;

import navigation.NavigationHolder;

import android.content.Context;

import androidx.appcompat.widget.UploaderParts;

import model.ContextLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import model.LoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import runtime.ExecutorModule;
import runtime.RuntimeComponent;

import app.flow.ViewBinder;

import scheduling.MediaCache;

import store.ConfigContext;

import settings.DefaultSettings;

import work.EmojiMetadataRepo;

import creation.SelectVideoInfo;

import instance.ContextInstance;

import lottie.FileExtension;

import provide.ValueProvider;

import registry.BackendRegistry;

import scope.ScopedProviderInstance;

/**
 * Builds the runtime component, keeps Lottie network files in the cache directory
 * and creates context-backed loaders.
 */
final public class LottieNetworkCache implements LoaderFactory {
    public Context context;


    /**
     * A mode of 2 stores the application context, which is not tied to an activity's lifetime; any
     * other value stores the given context as is.
     */
    public LottieNetworkCache(Context context, int i) {

        switch (i) {
            case 2:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context;
        }
    }

    public LottieNetworkCache() {
    }


    public RuntimeComponent createComponent() {
        Context context = this.context;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        // Steps run in a fixed order: executor, contextProvider and registry are assigned first
        // because later lines read them back from the component.
        RuntimeComponent mediaComponent = new RuntimeComponent();
        mediaComponent.executor = ScopedProviderInstance.provider(ExecutorModule.instance);
        ContextInstance contextInstance = new ContextInstance(context);
        mediaComponent.contextProvider = contextInstance;
        final SelectVideoInfo selectVideoInfo = new SelectVideoInfo(contextInstance, 0);
        mediaComponent.registry = ScopedProviderInstance.provider(new BackendRegistry(10, contextInstance, selectVideoInfo, false));
        ContextInstance componentContext = mediaComponent.contextProvider;
        mediaComponent.binder = new ViewBinder(componentContext, 5);
        final ValueProvider delegate = ScopedProviderInstance.provider(new SelectVideoInfo(componentContext, 1));
        // This one eventStore object fills several roles below, such as guard, metrics store and
        // both store arguments of the holder and repo, so they all share state.
        ValueProvider eventStore = ScopedProviderInstance.provider(new ConfigContext(1, mediaComponent.binder, delegate));
        mediaComponent.eventStore = eventStore;
        DefaultSettings settings = new DefaultSettings();
        ContextInstance cacheContext = mediaComponent.contextProvider;
        MediaCache mediaCache = new MediaCache(cacheContext, eventStore, settings, 1);
        ValueProvider executor = mediaComponent.executor;
        ValueProvider registry = mediaComponent.registry;
        SavedStateHandlesHolder handles = new SavedStateHandlesHolder(executor, registry, mediaCache, eventStore, eventStore, 6);
        // UploaderParts gets its collaborators through direct field writes rather than a
        // constructor, using the same shared executor, registry, cache and store.
        UploaderParts widgetState = new UploaderParts();
        widgetState.context = cacheContext;
        widgetState.backendRegistry = registry;
        widgetState.eventStore = eventStore;
        widgetState.workScheduler = mediaCache;
        widgetState.executor = executor;
        widgetState.guard = eventStore;
        widgetState.clientHealthMetricsStore = eventStore;
        EmojiMetadataRepo repo = new EmojiMetadataRepo(executor, eventStore, mediaCache, eventStore);
        // Built last because it needs handles, widgetState and repo, which are themselves built
        // from the earlier providers.
        mediaComponent.runtime = ScopedProviderInstance.provider(new NavigationHolder(handles, widgetState, repo, 22));
        return mediaComponent;
    }

    public File getNetworkCacheDir() {
        File cacheDir = new File(context.getCacheDir(), "lottie_network_cache"); //$NON-NLS-1$
        // A plain file with the directory's name would block mkdirs, so it is removed first.
        if (cacheDir.isFile()) {
            //noinspection ResultOfMethodCallIgnored
            cacheDir.delete();
        }
        // Calling this from several places is harmless, since an existing directory is returned as
        // is.
        if (!cacheDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    public File writeCacheFile(String cacheKey, InputStream stream, FileExtension extension) throws IOException {
        // Written under the temporary name (".temp" plus the suffix); FileOutputStream overwrites
        // any file already there.
        String filename = buildCacheFileName(cacheKey, extension, true);
        File temporaryFile = new File(getNetworkCacheDir(), filename);
        try {
            OutputStream output = new FileOutputStream(temporaryFile);
            try {
                byte[] buffer = new byte[1024];
                int read;
                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                while ((read = stream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }

                output.flush();
            } finally {
                // The inner finally closes the output even when a write fails; the outer one
                // closes the input stream even when opening the output fails, so callers must not
                // reuse the stream.
                output.close();
            }
        } finally {
            stream.close();
        }
        return temporaryFile;
    }

    public static String buildCacheFileName(String cacheKey, FileExtension extension, boolean isTemporaryFile) {
        // Removes every run of non-word characters (anything but letters, digits and underscore),
        // so "a/b-c" becomes "lottie_cache_abc"; keys differing only in such characters, like
        // "a-b" and "ab", share one file name.
        cacheKey = "lottie_cache_" + cacheKey.replaceAll("\\W+", "");
        cacheKey += isTemporaryFile ? ".temp".concat(extension.suffix) : extension.suffix;
        return cacheKey;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        // Each call creates a new ContextLoader over the stored context.
        return new ContextLoader(this.context, 2);
    }
}
