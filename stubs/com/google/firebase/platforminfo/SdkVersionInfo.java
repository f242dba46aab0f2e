// Stand-in for Firebase's LibraryVersion (com.google.firebase.platforminfo, firebase-common):
// a library's name and version, reported with the SDK's user agent.
package com.google.firebase.platforminfo;

public final class SdkVersionInfo {
    public final String libraryName;
    public final String version;

    public SdkVersionInfo(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.libraryName = libraryName;
        this.version = version;
    }
}
