/*
 * Builds a bottom popup that previews the scrolling text display with the user's saved settings
 * and can encode that animation into a GIF in the app cache. onCreate copies every display setting
 * from AppSettings onto two parallel view sets: a preview that animates on screen, and a copy used
 * as the drawing source for frames. It also empties the cache folder. generateGif draws the copy
 * views frame by frame into bitmaps kept in the shared frames list, then hands them to
 * BurstLinker. doAfterDismiss cancels pending work and recycles those bitmaps, so frames must not
 * be used after dismissal.
 */
package com.bririren.jaltelor.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.core.view.get
import app.binding.ShareGifDialogBinding
import util.load
import com.bilibili.burstlinker.BurstLinker
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.bririren.jaltelor.MainActivity
import com.bririren.jaltelor.R
import com.bririren.jaltelor.bean.EffectInfo
import text.TextFormatter
import app.settings.AppSettings
import app.video.VideoUtils
import kotlinx.coroutines.Job
import java.io.File
import java.util.ArrayList
import task.TaskRunner
import listener.DialogClickListener
import font.FontProvider
import app.ui.drawer.ScrollDirection
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils

@Suppress("ViewConstructor")
class ShareGifDialog(activity: MainActivity) : BottomPopupView(activity) {

    /**
     * Set in onCreate and null before it, so every later access goes through safe calls and
     * generateGif returns early when it is absent.
     */
    var binding: ShareGifDialogBinding? = null
    var taskRunner: TaskRunner? = null
    var job: Job? = null

    /**
     * Each saved colour entry is parsed as a decimal integer, so a non-numeric entry throws
     * NumberFormatException while the dialog is being constructed.
     */
    val textColors =
        AppSettings.textColorsSetting.map { Integer.parseInt(it) }.toIntArray()
    val bgColors =
        AppSettings.bgColorsSetting.map { Integer.parseInt(it) }.toIntArray()
    val edgeColors =
        AppSettings.edgeColorsSetting.map { Integer.parseInt(it) }.toIntArray()

    /**
     * Encoder thread count is twice the processor count plus one; for example, 4 cores gives 9
     * threads.
     */
    val threadCount = Runtime.getRuntime().availableProcessors() * 2 + 1
    val cacheDir = File(context.cacheDir, "gif_cache")
    /**
     * The name is fixed when the dialog is built, using seconds since the epoch. Because
     * generateGif returns when this file exists, a dialog instance encodes at most once.
     */
    val gifFile = File(cacheDir, "led-${System.currentTimeMillis() / 1000}.gif")
    /**
     * Shared frame cache, filled by generateGif and recycled in doAfterDismiss.
     */
    val frames = ArrayList<Bitmap>()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_gif
    }

    override fun doAfterDismiss() {
        // The toast is shown only when a job is still running, so a finished or absent job closes
        // silently.
        if (job?.isActive == true) {
            ToastUtils.showLong(String.format(context.getString(R.string.cancel_gif_generation)))
            job?.cancel()
        }

        // Iterates over a snapshot of the list and skips bitmaps that are already recycled, so
        // recycling twice cannot happen here.
        for (bitmap in frames.toList()) {
            if (bitmap.isRecycled.not()) {
                bitmap.recycle()
            }
        }

        taskRunner?.cancel(3)
        super.doAfterDismiss()
    }

    override fun onCreate() {
        // The binding is made from the first child of the popup container, which holds the
        // inflated layout.
        this@ShareGifDialog.binding = ShareGifDialogBinding.bind(bottomPopupContainer[0]).apply {
            this.root?.setOnClickListener(DialogClickListener(this@ShareGifDialog, 0))

            // Each view gets its own copy of the colour arrays, so the dialog's parsed arrays are
            // never shared with them.
            this.jalteLorView.setTextColor(*textColors.copyOf())
            this.jalteLorView.setBgColor(*bgColors.copyOf())
            this.jalteLorView.setDirection(ScrollDirection.valueOf(AppSettings.direction))
            this.jalteLorView.setFontPercent(AppSettings.fontPercent)
            this.jalteLorView.setBlinkPercent(AppSettings.blinkPercent)
            this.jalteLorView.setCornerRadius(if (AppSettings.edgeLightEnabled) AppSettings.cornerRadiusScale else 0f)
            this.jalteLorView.setMarkSpace(AppSettings.markSpace)
            this.jalteLorView.text = TextFormatter.format(AppSettings.inputText)
            this.jalteLorView.speed = AppSettings.speed
            this.jalteLorView.setTextFont(FontProvider.getTypeface())

            this.edgeLightView.setEdgeColors(*edgeColors.copyOf())
            this.edgeLightView.visibility = if (AppSettings.edgeLightEnabled) View.VISIBLE else View.GONE
            this.edgeLightView.setCornerRadius(AppSettings.cornerRadiusScale)
            this.edgeLightView.setStrokeSize(AppSettings.strokeSize)

            // The copy views repeat the preview's configuration exactly, so GIF frames drawn from
            // them match what the user sees.
            this.copyJalteLorView.setTextColor(*textColors.copyOf())
            this.copyJalteLorView.setBgColor(*bgColors.copyOf())
            this.copyJalteLorView.setDirection(ScrollDirection.valueOf(AppSettings.direction))
            this.copyJalteLorView.setFontPercent(AppSettings.fontPercent)
            this.copyJalteLorView.setBlinkPercent(AppSettings.blinkPercent)
            this.copyJalteLorView.setCornerRadius(if (AppSettings.edgeLightEnabled) AppSettings.cornerRadiusScale else 0f)
            this.copyJalteLorView.setMarkSpace(AppSettings.markSpace)
            this.copyJalteLorView.text = TextFormatter.format(AppSettings.inputText)
            this.copyJalteLorView.speed = AppSettings.speed
            this.copyJalteLorView.setTextFont(FontProvider.getTypeface())

            this.copyEdgeLightView.setEdgeColors(*edgeColors.copyOf())
            this.copyEdgeLightView.visibility = if (AppSettings.edgeLightEnabled) View.VISIBLE else View.GONE
            this.copyEdgeLightView.setCornerRadius(AppSettings.cornerRadiusScale)
            this.copyEdgeLightView.setStrokeSize(AppSettings.strokeSize)

            this.ledContainer.strokeColor = Color.TRANSPARENT
            this.ledContainer.strokeWidth = VideoUtils.dpToPx(1f)
            this.ledContainer.cornerRadius = VideoUtils.dpToPx(0f)
            val padding = VideoUtils.dpToPx(1f)
            // The container is padded 1 dp on every side, matching its 1 dp transparent stroke.
            this.ledContainer.setPadding(
                padding,
                padding,
                padding,
                padding
            )

            // Root, close, share and save clicks all go to the same listener type, told apart by
            // the index 0 to 3.
            this.closeView.setOnClickListener(DialogClickListener(this@ShareGifDialog, 1))

            this.shareView.setOnClickListener(DialogClickListener(this@ShareGifDialog, 2))

            this.saveView.setOnClickListener(DialogClickListener(this@ShareGifDialog, 3))

            // Posted so the preview starts scrolling once the views have been laid out and have a
            // width and height.
            this.copyJalteLorView.post { this.jalteLorView.startScroll() }

            // Any effect other than the block entry replaces the solid background. Its thumbnail
            // is loaded, the text views' background colours are cleared, and both containers are
            // rounded to 180 times the corner scale; for example, a scale of 0.5 gives 90 px.
            if (AppSettings.textEffect.url != EffectInfo.blockInfo.url) {
                this.imageEffectView.load(AppSettings.textEffect.thumb)
                this.jalteLorView.setBgColor()
                this.copyJalteLorView.setBgColor()
                this.ledContainer.cornerRadius = (180 * AppSettings.cornerRadiusScale).toInt()
                this.copyContainer.cornerRadius = (180 * AppSettings.cornerRadiusScale).toInt()
            }

            // Checked after the text effect, so when both are set the media thumbnail is the one
            // left in imageEffectView.
            if (AppSettings.mediaEffect.url != EffectInfo.blockInfo.url) {
                this.imageEffectView.load(AppSettings.mediaEffect.thumb)
                this.jalteLorView.setBgColor()
                this.copyJalteLorView.setBgColor()
                this.ledContainer.cornerRadius = (180 * AppSettings.cornerRadiusScale).toInt()
                this.copyContainer.cornerRadius = (180 * AppSettings.cornerRadiusScale).toInt()
            }
        }

        // Make sure the cache folder exists and clear the files left in it
        FileUtils.createOrExistsDir(cacheDir)
        // Only plain files are deleted; subdirectories are left alone, and the loop stops at the
        // first file that fails to delete by returning from onCreate.
        if (cacheDir.exists() && cacheDir.isDirectory) {
            cacheDir.listFiles()?.forEach {
                if (it.isFile) {
                    val failed = if (it.isFile) {
                        !it.delete()
                    } else {
                        it.isDirectory && !FileUtils.delete(it)
                    }
                    if (failed) {
                        return
                    }
                }
            }
        }
    }

    /**
     * Needs onCreate to have run and the copy view to be laid out, since its measured width and
     * height size both the encoder and every frame.
     */
    fun generateGif() {
        if (gifFile.exists()) {
            return
        }

        val width = binding?.copyJalteLorView?.width ?: return
        val height = binding?.copyJalteLorView?.height ?: return
        val encoder = BurstLinker().apply {
            this.init(width, height, threadCount, gifFile.absolutePath)
            this.start()
        }

        // The local starts as the dialog's cached list, so frames rendered by an earlier call are
        // reused rather than drawn again.
        var frames: List<Bitmap> = frames
        if (frames.isEmpty()) {
            frames = binding?.run {
                val width = copyJalteLorView.width
                val height = copyJalteLorView.height
                val frameCount = copyJalteLorView.frameCount

                // Every frame is clipped to a rounded rectangle with radius 180 times the corner
                // scale, the same rounding the containers use when an effect is active.
                val path = Path().apply {
                    this.addRoundRect(
                        0f,
                        0f,
                        width * 1f,
                        height * 1f,
                        180f * AppSettings.cornerRadiusScale,
                        180f * AppSettings.cornerRadiusScale,
                        Path.Direction.CW
                    )
                }

                val cacheFrames = this@ShareGifDialog.frames
                var index = 0
                // Render one bitmap per frame until every frame is drawn or the popup is dismissed
                do {
                    // RGB_565 has no alpha channel, so pixels outside the clip path stay black in
                    // the output.
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                    val canvas = Canvas(bitmap)
                    canvas.clipPath(path)

                    this.imageEffectView.drawable?.let { drawable ->
                        val originWidth = drawable.intrinsicWidth
                        val originHeight = drawable.intrinsicHeight
                        // Bitmap drawables are used directly or scaled to their intrinsic size.
                        // Any other drawable is rendered into a new ARGB_8888 bitmap at its
                        // intrinsic size, and its original bounds are restored afterwards so the
                        // on-screen view is unchanged.
                        val background = when (drawable) {
                            is BitmapDrawable -> {
                                drawable.bitmap?.run {
                                    if (originWidth == this.width && originHeight == this.height) {
                                        this
                                    } else {
                                        Bitmap.createScaledBitmap(this, originWidth, originHeight, true)
                                    }
                                } ?: throw IllegalArgumentException("bitmap is null")
                            }

                            else -> {
                                val left = drawable.bounds.left
                                val top = drawable.bounds.top
                                val right = drawable.bounds.right
                                val bottom = drawable.bounds.bottom

                                Bitmap.createBitmap(originWidth, originHeight, Bitmap.Config.ARGB_8888).apply {
                                    drawable.setBounds(0, 0, originWidth, originHeight)
                                    drawable.draw(Canvas(this))
                                    drawable.setBounds(left, top, right, bottom)
                                }
                            }
                        }

                        // The background is drawn from the top-left corner at its intrinsic size,
                        // without being fitted to the frame.
                        canvas.drawBitmap(background, 0f, 0f, null)
                    }

                    // The text is drawn after the background so that it sits on top.
                    copyJalteLorView.drawContent(canvas)

                    if (AppSettings.edgeLightEnabled) {
                        copyEdgeLightView.drawStroke(canvas)
                        // Rotation advances after each stroke, so successive frames show the edge
                        // light moving.
                        copyEdgeLightView.advanceRotation()
                    }
                    cacheFrames.add(bitmap)
                    index++
                } while (this@ShareGifDialog.popupStatus != BasePopupView.STATUS_DISMISS && index < frameCount)

                cacheFrames
            } ?: emptyList()
        }

        // The encoder is released right after the frames are connected, so this instance is not
        // reused.
        encoder.connect(frames)
        encoder.release()
    }

    override fun onShow() {
        // Starts the on-screen preview. isRunning is set before invalidate so that the redraw it
        // requests animates the edge light.
        binding?.jalteLorView?.start()
        binding?.edgeLightView?.apply {
            isRunning = true
            invalidate()
        }
    }
}
