/*
 * Shows the rating dialog after a three-second delay, replacing any earlier one, and only once an
 * hour has passed since the stored timestamp. Example: 30 minutes after that time the difference
 * is 1,800,000 ms, which is below 3,600,000, so the call returns without showing anything.
 */
package app.effects

import callbacks.ViewModelCallback
import com.bririren.jaltelor.MainActivity
import com.bririren.jaltelor.dialog.RatingStarGuideDialog
import app.media.MediaHelper
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import app.settings.AppSettings

/**
 * 挂起延时展示应用评分 Dialog
 */
class RatingDialogCoroutine(
    private val viewModel: EffectViewModel,
    private val activity: MainActivity) {
    suspend fun run() {
        // 第一次更新，存储时间戳，然后跳过（等待下次更新）
        if (AppSettings.ratingTimestamp <= 0L) {
            AppSettings.ratingTimestamp = System.currentTimeMillis()
            return
        }

        // 判断时间间隔
        if (System.currentTimeMillis() - AppSettings.ratingTimestamp < 3600 * 1000) return

        // 判断是否弹出Rating窗口
        if (!AppSettings.showRatingGuide) return

        // 更新时间戳
        AppSettings.ratingTimestamp = System.currentTimeMillis()

        // The new timestamp is saved before this wait, so a call within the next hour returns
        // early even if this coroutine is cancelled during the delay.
        delay(3 * 1000L)
        // 关闭旧的评分弹窗
        (viewModel.ownerRef?.get() as? RatingStarGuideDialog)?.dismiss()
        // 弹出评分弹窗
        val dialog = MediaHelper.showRatingDialog(activity, ViewModelCallback(viewModel, 3))
        // Only a weak reference is kept, so the view model does not keep the dialog reachable, and
        // the next run can dismiss it if it still exists.
        viewModel.ownerRef = WeakReference(dialog)
    }
}
