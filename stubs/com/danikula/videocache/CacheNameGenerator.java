// Stand-in for AndroidVideoCache's Md5FileNameGenerator (com.danikula.videocache.file): a cached
// file is named by the MD5 of its url plus the url's file extension.
package com.danikula.videocache;

import android.webkit.MimeTypeMap;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CacheNameGenerator {
    public String generate(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return extension == null || extension.isEmpty() ? name.toString() : name + "." + extension;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
