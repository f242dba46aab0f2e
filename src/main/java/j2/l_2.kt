package j2

/** media3's Loader.Loadable. */
typealias l_2 = androidx.media3.exoplayer.upstream.Loader.Loadable
