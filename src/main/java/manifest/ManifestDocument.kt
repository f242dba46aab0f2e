package manifest

/** media3's DashManifest. */
typealias ManifestDocument = androidx.media3.exoplayer.dash.manifest.DashManifest
