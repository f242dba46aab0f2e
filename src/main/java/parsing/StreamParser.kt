package parsing

import androidx.media3.exoplayer.upstream.ParsingLoadable

/** media3's ParsingLoadable.Parser: parses what a loadable loaded from a uri. */
typealias StreamParser = ParsingLoadable.Parser<Any>
