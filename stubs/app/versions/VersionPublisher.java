// Stand-in for Firebase's DefaultUserAgentPublisher (com.google.firebase.platforminfo,
// firebase-common): publishes the versions of the libraries the components provide, and of those
// in the process-wide registry. Only what the app's code uses: the constructor.
package app.versions;

import com.google.firebase.platforminfo.SdkVersionInfo;

import java.util.Set;

public final class VersionPublisher {
    public final Set<SdkVersionInfo> libraries;
    public final VersionRegistry registry;

    public VersionPublisher(Set<SdkVersionInfo> libraries, VersionRegistry registry) {
        this.libraries = libraries;
        this.registry = registry;
    }
}
