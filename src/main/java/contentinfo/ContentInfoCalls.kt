/*
 * Static wrappers, for API 31 and up, that make a platform ContentInfo.Builder either from clip
 * data and a source or by copying another ContentInfo. The other wrappers then set its fields one
 * call at a time. Each setter changes the builder passed in and returns nothing.
 */
package contentinfo

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import androidx.annotation.RequiresApi

/** The platform ContentInfo.Builder calls (API 31) a ContentInfoCompat builder makes. */
@RequiresApi(31)
object ContentInfoCalls {
    @JvmStatic
    fun builderFor(data: ClipData?, source: Int): ContentInfo.Builder = ContentInfo.Builder(data, source)

    /** Nothing needs setting up before a builder is made from another ContentInfo. */
    @JvmStatic
    fun prepare() {
    }

    /**
     * The new builder starts with every field of info, so later setters replace only the fields
     * they set.
     */
    @JvmStatic
    fun builderFrom(info: ContentInfo): ContentInfo.Builder = ContentInfo.Builder(info)

    @JvmStatic
    fun setClip(builder: ContentInfo.Builder, clipData: ClipData?) {
        builder.setClip(clipData)
    }

    @JvmStatic
    fun setFlags(builder: ContentInfo.Builder, flags: Int) {
        builder.setFlags(flags)
    }

    @JvmStatic
    fun setLinkUri(builder: ContentInfo.Builder, uri: Uri?) {
        builder.setLinkUri(uri)
    }

    @JvmStatic
    fun setExtras(builder: ContentInfo.Builder, bundle: Bundle?) {
        builder.setExtras(bundle)
    }

    @JvmStatic
    fun setSource(builder: ContentInfo.Builder, source: Int) {
        builder.setSource(source)
    }
}
