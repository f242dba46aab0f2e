package app.versions

/** Firebase's LibraryVersion: the stand-in SdkVersionInfo. */
typealias LibraryInfo = com.google.firebase.platforminfo.SdkVersionInfo
