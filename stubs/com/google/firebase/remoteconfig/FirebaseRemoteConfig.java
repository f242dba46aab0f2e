// Stand-in for Firebase's FirebaseRemoteConfig (com.google.firebase:firebase-config). There is no
// Remote Config backend here: the config keeps its settings, reads the defaults XML given to
// setDefaultsAsync (<defaultsMap><entry><key/><value/></entry>...), and its getters answer from
// those defaults. A fetch finds no newer values, so fetchAndActivate completes with false.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * Keeps one config per FirebaseApp, each holding its settings, defaults and last fetch time under
 * its own lock; unlike Firebase's config, fetchAndActivate only records the fetch time.
 */
public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static final Map<FirebaseApp, FirebaseRemoteConfig> instances = new HashMap<>();

    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private long lastFetchTimeMillis = 0L;
    // Fetch steps run on one background thread, which does not keep the process alive.
    private final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    private final ConfigFetchHandler fetchHandler;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
        this.fetchHandler = new ConfigFetchHandler(context, executor);
    }

    public ConfigFetchHandler getFetchHandler() {
        return fetchHandler;
    }

    public Executor getExecutor() {
        return executor;
    }

    public static FirebaseRemoteConfig getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseRemoteConfig getInstance(FirebaseApp app) {
        FirebaseRemoteConfig config = instances.get(app);
        if (config == null) {
            config = new FirebaseRemoteConfig(app.getApplicationContext());
            instances.put(app, config);
        }
        return config;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            this.settings = settings;
        }
        // Kept where the fetch reads the interval from.
        fetchHandler.getMetadata().getPreferences().edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.getMinimumFetchIntervalInSeconds()).apply();
        // Completes at once, before the apply() write reaches disk; Firebase's task runs the
        // settings write on its executor.
        return Tasks.forResult(null);
    }

    public synchronized FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    /** Reads the defaults from an XML resource (res/xml) and replaces the defaults held so far. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            values.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A malformed file fails the task and keeps the old defaults, whereas Firebase's
            // parser logs the error and uses whatever entries it read.
            return Tasks.forException(e);
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(values);
        }
        return Tasks.forResult(null);
    }

    /**
     * Fetches and activates: without a backend no newer values come, so the task completes with
     * false (nothing activated). A fetch within the minimum fetch interval of the last one is skipped.
     */
    public Task<Boolean> fetchAndActivate() {
        synchronized (this) {
            long now = System.currentTimeMillis();
            long interval = settings.getMinimumFetchIntervalInSeconds() * 1000L;
            // The interval test only decides whether lastFetchTimeMillis moves on, and the result
            // is false either way. With a 3600 s interval and a fetch 1000 s ago, 1,000,000 <
            // 3,600,000 ms, so the old time stays.
            if (lastFetchTimeMillis == 0L || now - lastFetchTimeMillis >= interval) {
                lastFetchTimeMillis = now;
            }
        }
        return Tasks.forResult(false);
    }

    /** Makes the last fetched configs the active ones: nothing is fetched here, so false. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public synchronized String getString(String key) {
        String value = defaults.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    public synchronized boolean getBoolean(String key) {
        String value = defaults.get(key);
        if (value == null) {
            return DEFAULT_VALUE_FOR_BOOLEAN;
        }
        if (TRUE_REGEX.matcher(value).matches()) {
            return true;
        }
        if (FALSE_REGEX.matcher(value).matches()) {
            return false;
        }
        throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
    }

    public synchronized long getLong(String key) {
        String value = defaults.get(key);
        if (value == null) {
            return DEFAULT_VALUE_FOR_LONG;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
        }
    }

    public synchronized double getDouble(String key) {
        String value = defaults.get(key);
        if (value == null) {
            return DEFAULT_VALUE_FOR_DOUBLE;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a double.", e);
        }
    }
}
