package androidx.core.view

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

/**
 * ContentInfoCompat.Compat (private in core): what a ContentInfoCompat reads from
 * the content it wraps. b the link uri, c the clip, m the flags, n the platform ContentInfo, o the
 * source.
 */
interface e_2 {
    fun b(): Uri?

    fun c(): ClipData

    /**
     * getExtras may be null, while c and n are declared non-null.
     */
    fun getExtras(): Bundle?

    fun m(): Int

    fun n(): ContentInfo

    fun o(): Int
}
