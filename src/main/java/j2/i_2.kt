package j2

/** media3's Loader.LoadErrorAction. */
typealias i_2 = androidx.media3.exoplayer.upstream.Loader.LoadErrorAction
