// Stand-in for Firebase's GlobalLibraryVersionRegistrar (com.google.firebase.platforminfo,
// firebase-common): the one process-wide registry of library versions, made on first use.
// Only what the app's code uses: the shared instance and the constructor.
package app.versions;

public final class VersionRegistry {
    /** The process-wide registry; null until the first caller makes it. */
    public static volatile VersionRegistry instance;

    public final int kind;

    public VersionRegistry(int kind) {
        this.kind = kind;
    }
}
