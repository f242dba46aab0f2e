/*
 * Shares the file at dialog.gifFile through a chooser, running the pre-share update first and the
 * post-share update last.
 */
package app.share

import android.content.Context
import android.content.Intent
import com.bririren.jaltelor.R
import com.bririren.jaltelor.dialog.ShareGifDialog
import com.blankj.utilcode.util.UriUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.ToastUtils
import java.io.File

suspend fun ShareImageTask(
    preShareUpdate: ShareDialogStateUpdater,
    dialog: ShareGifDialog,
    postShareUpdate: ShareDialogStateUpdater
) {
    preShareUpdate()
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.IO, ShareGifCreateLambda(dialog, null) as suspend CoroutineScope.() -> Unit)
    val context: Context = dialog.context
    val path: String = dialog.gifFile.absolutePath
    try {
        val shareIntent = Intent()
        shareIntent.apply {
            action = Intent.ACTION_SEND
            val uri = UriUtils.file2Uri(File(path))
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/*"
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // Any exception here, such as a missing activity, shows a toast instead of propagating, so
        // postShareUpdate still runs.
        context.startActivity(Intent.createChooser(shareIntent, "Share Image"))
    } catch (e: Exception) {
        ToastUtils.showShort(R.string.activity_not_found)
    }
    postShareUpdate()
}
