/*
 * Handles the share dialog's button clicks by dismissing the dialog or launching share or save
 * work on the dialog's lifecycle scope. Each launched job is stored in dialog.job. Saving first
 * sets the pre-save state and runs the GIF lambda on the IO dispatcher. It then copies
 * dialog.gifFile into MediaStore and finally sets the post-save state.
 */
package listener

import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.share.ShareDialogStateUpdater
import app.share.ShareErrorHandler
import app.share.RecordingExceptionHandler
import app.share.ShareGifSuspendLambda
import app.share.ShareImageTask
import com.bririren.jaltelor.dialog.ShareGifDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream

/**
 * The share dialog's clicks; kind picks the view: 0 the dialog's content (taken, so a tap on it
 * does not reach the popup behind), 1 close, 2 share the GIF, 3 save the GIF to the pictures.
 */
class DialogClickListener(private val dialog: ShareGifDialog, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Kind 0, and any other kind not listed, matches no branch, so the click is consumed and
        // nothing runs.
        when (kind) {
            1 -> dialog.dismiss()
            2 -> {
                val postShare = ShareDialogStateUpdater(dialog, ShareDialogStateUpdater.POST_SHARE)
                // The same postShare instance goes both to the error handler and to the task.
                dialog.job = dialog.lifecycleScope.launch(ShareErrorHandler(postShare)) {
                    ShareImageTask(ShareDialogStateUpdater(dialog, ShareDialogStateUpdater.PRE_SHARE), dialog, postShare)
                }
            }
            3 -> {
                // The steps run one after another, so a throw in any step skips every later one,
                // including the POST_SAVE update.
                dialog.job = dialog.lifecycleScope.launch(RecordingExceptionHandler(CoroutineExceptionHandler.Key)) {
                    ShareDialogStateUpdater(dialog, ShareDialogStateUpdater.PRE_SAVE).invoke()
                    // withContext suspends until this block ends, so the copy below starts only
                    // after the lambda has run.
                    @Suppress("UNCHECKED_CAST")
                    withContext(Dispatchers.IO, ShareGifSuspendLambda(dialog, null) as suspend CoroutineScope.() -> Unit)
                    // The copy does disk and content-resolver I/O, so it runs on the IO dispatcher
                    // rather than the main thread.
                    withContext(Dispatchers.IO) { saveToPictures(dialog.gifFile) }
                    ShareDialogStateUpdater(dialog, ShareDialogStateUpdater.POST_SAVE).invoke()
                }
            }
        }
    }

    /** Copies the GIF into the shared pictures collection (Pictures/), under its own file name. */
    private fun saveToPictures(gif: File) {
        val resolver = dialog.context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, gif.name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/gif")
            // RELATIVE_PATH exists only from Android Q on, so below Q this code sets no relative
            // path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        // insert returns null when MediaStore creates no row; the throw then ends the launched job
        // before POST_SAVE.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IllegalStateException("MediaStore refused ${gif.name}")
        resolver.openOutputStream(uri).use { output ->
            checkNotNull(output) { "no output stream for $uri" }
            // Both streams are closed by use, even when copyTo throws partway.
            FileInputStream(gif).use { it.copyTo(output) }
        }
    }
}
