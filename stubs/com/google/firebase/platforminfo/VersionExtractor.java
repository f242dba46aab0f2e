// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor (com.google.firebase.platforminfo,
// firebase-common): reads a library's version from the app's context.
package com.google.firebase.platforminfo;

import android.content.Context;

public interface VersionExtractor {
    String extract(Context context);
}
