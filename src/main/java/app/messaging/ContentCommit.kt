package app.messaging

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat

/**
 * What InputConnectionCompat's commit-content listener for a view does (that listener is private
 * in androidx.core): the content an input method commits goes to the view's receive-content
 * handling.
 */
object ContentCommit {
    private const val TAG = "InputConnectionCompat"
    private const val EXTRA_INPUT_CONTENT_INFO = "androidx.core.view.extra.INPUT_CONTENT_INFO"

    /** True when the view took the content, false when it did not or the permission was refused. */
    @JvmStatic
    fun onCommitContent(view: View, info: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        var extras = opts
        // The read-URI permission is requested only from API 25, and only when the input method's
        // flags ask for it.
        if (Build.VERSION.SDK_INT >= 25 && flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
            try {
                info.requestPermission()
            } catch (e: Exception) {
                Log.w(TAG, "Can't insert content from IME; requestPermission() failed", e)
                // Without the permission the content cannot be read, so it is refused.
                return false
            }
            // Copied so that adding the extra does not change the caller's opts Bundle.
            extras = if (opts == null) Bundle() else Bundle(opts)
            extras.putParcelable(EXTRA_INPUT_CONTENT_INFO, info.unwrap() as InputContentInfo)
        }
        val clip = ClipData(info.description, ClipData.Item(info.contentUri))
        val payload = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(info.linkUri)
            .setExtras(extras)
            .build()
        // performReceiveContent returns the part that was not consumed; null means the view took
        // all of it.
        return ViewCompat.performReceiveContent(view, payload) == null
    }
}
