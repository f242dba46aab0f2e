// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula.videocache, danikula/AndroidVideoCache).
// Instead of a local proxy that streams while it caches, it downloads each requested url into the
// app's cache dir (cache/video-cache, file named by the url's MD5 plus its extension) on a background
// thread, reports the progress to the url's listeners on the main thread, and hands out the cached
// file's location once the file is whole; until then getProxyUrl answers the url itself.
// Made from a CacheConfig, it keeps its files where the config says and names them by its generator.
// It opens no local port, so isAlive() is false and port is 0.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class HttpProxyCacheServer {
    private static final int TIMEOUT_MS = 15_000;
    public static final Logger LOG = new Logger("HttpProxyCacheServer");

    /** The config it was made with; null when made from a Context. */
    public final CacheConfig config;
    /** The stand-in runs no local proxy: no port is open. */
    public final int port = 0;
    private final File cacheRoot;
    private final CacheNameGenerator nameGenerator;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "video-cache");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, List<CacheListener>> listeners = new HashMap<>();
    private final Map<String, Future<?>> downloads = new HashMap<>();
    private boolean shutdown = false;

    public HttpProxyCacheServer(Context context) {
        this.cacheRoot = new File(context.getApplicationContext().getCacheDir(), "video-cache");
        this.nameGenerator = new CacheNameGenerator();
        this.config = null;
    }

    /**
     * Only the root and name generator are used. No cached file is ever touched or trimmed, so the
     * cache has no size limit. AndroidVideoCache instead touches each finished file through the
     * config's DiskUsage.
     */
    public HttpProxyCacheServer(CacheConfig config) {
        this.cacheRoot = config.cacheRoot;
        this.nameGenerator = config.nameGenerator;
        this.config = config;
    }

    /** Whether the local proxy answers: the stand-in runs none. */
    public boolean isAlive() {
        return false;
    }

    /**
     * The cached file's uri once the url's file is whole; before that the url, while it downloads.
     * As with a proxy, whose download starts when the player asks for the url, the download starts
     * after the caller's turn of the main thread.
     */
    public String getProxyUrl(String url) {
        File file = getCacheFile(url);
        if (file.exists()) {
            return Uri.fromFile(file).toString();
        }
        mainHandler.post(() -> startDownload(url));
        return url;
    }

    /** Whether the url's file is whole in the cache. */
    public boolean isCached(String url) {
        return getCacheFile(url).exists();
    }

    /**
     * This stub accepts a null listener or url. AndroidVideoCache's server rejects either with a
     * NullPointerException.
     */
    public synchronized void registerCacheListener(CacheListener listener, String url) {
        List<CacheListener> list = listeners.get(url);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(url, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    /** Stops the running downloads (their partial files are removed) and takes no new ones. */
    public synchronized void shutdown() {
        shutdown = true;
        for (Future<?> download : downloads.values()) {
            download.cancel(true);
        }
        downloads.clear();
        executor.shutdownNow();
    }

    private File getCacheFile(String url) {
        return new File(cacheRoot, nameGenerator.generate(url));
    }

    private synchronized void startDownload(String url) {
        if (shutdown || downloads.containsKey(url)) {
            return;
        }
        downloads.put(url, executor.submit(() -> {
            try {
                download(url);
            } catch (ProxyCacheException e) {
                android.util.Log.w("HttpProxyCacheServer", "caching " + url + " failed", e);
            } finally {
                synchronized (HttpProxyCacheServer.this) {
                    downloads.remove(url);
                }
            }
        }));
    }

    private void download(String url) throws ProxyCacheException {
        File file = getCacheFile(url);
        File partial = new File(cacheRoot, file.getName() + ".download");
        if (!cacheRoot.isDirectory() && !cacheRoot.mkdirs()) {
            throw new ProxyCacheException("Error creating cache dir " + cacheRoot);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new ProxyCacheException("Error fetching " + url + ": HTTP " + code);
            }
            long length = connection.getContentLengthLong();
            long done = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[8 * 1024];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new ProxyCacheException("Caching " + url + " was stopped");
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    if (length > 0) {
                        int percent = (int) Math.min(99, done * 100 / length);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            notifyListeners(partial, url, percent);
                        }
                    }
                }
            }
            if (length > 0 && done != length) {
                throw new ProxyCacheException("Error fetching " + url + ": " + done + " of " + length + " bytes");
            }
            if (!partial.renameTo(file)) {
                throw new ProxyCacheException("Error renaming " + partial + " to " + file);
            }
            notifyListeners(file, url, 100);
        } catch (IOException e) {
            throw new ProxyCacheException("Error fetching " + url, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (partial.exists() && !file.exists()) {
                partial.delete();
            }
        }
    }

    private void notifyListeners(File file, String url, int percent) {
        mainHandler.post(() -> {
            List<CacheListener> targets;
            synchronized (HttpProxyCacheServer.this) {
                List<CacheListener> list = listeners.get(url);
                targets = list == null ? new ArrayList<>() : new ArrayList<>(list);
            }
            for (CacheListener listener : targets) {
                listener.onCacheAvailable(file, url, percent);
            }
        });
    }
}
