// Stand-in for Tencent's MMKV (com.tencent:mmkv), whose aar ships only native libraries that a JVM
// cannot load. Each store keeps typed values in memory and writes them through to a properties file
// under the app's files dir (files/mmkv/<id>), so values survive a restart of the app.
// Only the members that the app calls are here.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    private static File rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("MMKV: cannot read " + file, e);
            }
        }
    }

    /** Sets the store folder to files/mmkv of the app and returns its path. */
    public static synchronized String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        instances.clear();
        return rootDir.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static synchronized MMKV mmkvWithID(String id) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        MMKV kv = instances.get(id);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, id));
            instances.put(id, kv);
        }
        return kv;
    }

    /**
     * Each write stores every key again by rewriting the whole properties file. MMKV instead
     * appends the change to a memory-mapped file.
     */
    private synchronized boolean put(String key, String value) {
        if (value == null) values.remove(key); else values.setProperty(key, value);
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private synchronized String get(String key) {
        return values.getProperty(key);
    }

    public boolean encode(String key, boolean value) { return put(key, Boolean.toString(value)); }
    public boolean encode(String key, int value) { return put(key, Integer.toString(value)); }
    public boolean encode(String key, long value) { return put(key, Long.toString(value)); }
    public boolean encode(String key, float value) { return put(key, Float.toString(value)); }
    public boolean encode(String key, String value) { return put(key, value); }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public int decodeInt(String key, int defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : Integer.parseInt(v);
    }

    public long decodeLong(String key, long defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : Long.parseLong(v);
    }

    public float decodeFloat(String key, float defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : Float.parseFloat(v);
    }

    public String decodeString(String key, String defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : v;
    }
}
