package androidx.core.view

import android.content.ClipData
import android.net.Uri
import android.os.Bundle

/** The builder of a ContentInfoCompat (core keeps ContentInfoCompat.BuilderCompat private). */
interface ContentInfoBuilder {
    fun build(): ContentInfoCompat

    /**
     * The setters return nothing, so calls can't be chained; build comes after them.
     */
    fun setClip(clipData: ClipData?)

    fun setFlags(flags: Int)

    fun setLinkUri(uri: Uri?)

    fun setExtras(bundle: Bundle?)

    fun setSource(source: Int)
}
