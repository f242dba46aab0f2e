package h6

import com.devbrackets.android.exomedia.core.source.MediaSourceProvider
import com.devbrackets.android.exomedia.core.source.builder.MediaSourceBuilder

/** ExoMedia's MediaSourceProvider.SourceTypeBuilder for media matched by extension or url pattern. */
fun sourceTypeBuilder(builder: MediaSourceBuilder, extension: String, looseComparisonRegex: String) =
    MediaSourceProvider.SourceTypeBuilder(builder, null, extension, looseComparisonRegex)
