package com.bririren.jaltelor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Choreographer
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LazyInitializer
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.binding.ScrollerBinding
import app.jaltelor.ui.BindingLambda
import app.jaltelor.ui.EffectFactory
import app.jaltelor.ui.LedPreviewCoroutine
import app.jaltelor.ui.ScrollerClickListener
import app.settings.AppSettings
import app.ui.drawer.ScrollDirection
import base.BaseActivity
import com.bririren.jaltelor.bean.EffectInfo
import font.FontProvider
import kotlinx.coroutines.launch
import letter.LetterFormatter
import ui.inflate.ViewModelOwner
import util.load

/**
 * Full-screen, landscape play of the LED text with every saved setting, over the saved image or
 * video effect. Sizes saved in pixels were chosen on the main screen's preview, so they are scaled by
 * screen width / preview width. A tap shows the close button for five seconds.
 */
class JalteLorActivity : BaseActivity(0) {

    private val bindingHolder = ViewModelOwner(BindingLambda(this, 1))

    val binding: ScrollerBinding
        get() = requireBinding()

    /**
     * Is 0 when the extra is missing; start always puts both extras.
     */
    val previewWidth by lazy { intent.getIntExtra(EXTRA_PREVIEW_WIDTH, 0) }
    val previewHeight by lazy { intent.getIntExtra(EXTRA_PREVIEW_HEIGHT, 0) }

    /** Screen width over preview width, e.g. 1080 / 360 gives 3.0. */
    val scale: Float by lazy(LazyInitializer(this, 1))

    /** Hides the controls again; posted five seconds after the last tap. */
    val hideRunnable = Runnable {
        TransitionManager.beginDelayedTransition(binding.rootView, AutoTransition())
        binding.closeView.isVisible = false
    }

    fun requireBinding() = bindingHolder.getValue(this) as ScrollerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FULLSCREEN hides the status bar; KEEP_SCREEN_ON keeps the display awake while the text
        // plays.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Sticky immersive mode: a swipe shows the bars for a moment, and they hide again without
        // a tap on the app.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        // The attributes are set back on the window, since a change to them alone does not make it
        // apply the new brightness.
        window.attributes = window.attributes.also { it.screenBrightness = AppSettings.brightness }
        setContentView(binding.root)

        // Kind 1 is the root's tap handler and kind 0 is the close button's; swapping them swaps
        // the two actions.
        binding.rootView.setOnClickListener(ScrollerClickListener(this, 1))
        binding.closeView.setOnClickListener(ScrollerClickListener(this, 0))
        onBackPressedDispatcher.addCallback(this) { BindingLambda(this@JalteLorActivity, 0).invoke(null) }

        initLedView()
        initEffect()
    }

    private fun initLedView() {
        val ledView = binding.jalteLorView
        // getOrNull: a stored index that no style has gives null instead of throwing.
        ledView.setText(EffectFactory.build(AppSettings.inputText, LetterFormatter.styles.getOrNull(AppSettings.letterIndex)))
        ledView.setTextFont(FontProvider.getTypeface())
        // Spread as varargs; an empty saved list passes no colours at all.
        ledView.setTextColor(*AppSettings.textColorsSetting.map { it.toInt() }.toIntArray())
        ledView.setBgColor(*AppSettings.bgColorsSetting.map { it.toInt() }.toIntArray())
        // valueOf throws IllegalArgumentException for a stored name that no constant has.
        ledView.setDirection(ScrollDirection.valueOf(AppSettings.direction))
        // Speed is scaled like a size: a saved speed of 2 at scale 3.0 gives 6.
        ledView.setSpeed(AppSettings.speed * scale)
        ledView.setFontPercent(AppSettings.fontPercent)
        ledView.setBlinkPercent(AppSettings.blinkPercent)
        // Truncated after scaling: a spacing of 5 at scale 2.5 is 12.5 and gives 12.
        ledView.setMarkSpace((AppSettings.markSpace * scale).toInt())

        // As on the main screen: rounded corners and the edge light go with the edge switch, and a
        // stroke of 0 hides the edge light. The edge light takes the corner factor itself.
        val edgeEnabled = AppSettings.edgeLightEnabled
        // Example: a corner factor of 0.1 at scale 3.0 gives 0.1 × 180 × 3.0 = 54 px. With the
        // edge switch off, the corners are square.
        val radius = if (edgeEnabled) AppSettings.cornerRadiusScale * 180 * scale else 0f
        ledView.setCornerRadius(radius)
        val edgeLight = binding.edgeLightView
        edgeLight.setEdgeColors(*AppSettings.edgeColorsSetting.map { it.toInt() }.toIntArray())
        edgeLight.setCornerRadius(AppSettings.cornerRadiusScale)
        edgeLight.setStrokeSize(AppSettings.strokeSize * scale)
        edgeLight.visibility = if (edgeEnabled && AppSettings.strokeSize > 0f) View.VISIBLE else View.GONE

        // Once laid out, the text is laid out again for the full-screen size, and the edge light
        // turns once per pass of the text.
        ledView.post {
            // Posted so that the refresh and the frame count read below come after the view has
            // its full-screen size.
            ledView.refresh()
            // One full turn per pass of the text: 120 frames give 3 degrees per frame.
            edgeLight.setAnimSpeed(360f / ledView.frameCount)
        }
    }

    private fun initEffect() {
        val textEffect = AppSettings.textEffect
        // A setting equal to blockInfo leaves its view hidden and nothing is loaded.
        if (textEffect != EffectInfo.blockInfo) {
            binding.imageEffectView.isVisible = true
            binding.imageEffectView.load(textEffect.url)
        }
        val mediaEffect = AppSettings.mediaEffect
        if (mediaEffect != EffectInfo.blockInfo) {
            binding.videoView.isVisible = true
            // lifecycleScope ties the video set-up to this activity, so it is cancelled when the
            // activity is destroyed.
            lifecycleScope.launch {
                LedPreviewCoroutine(this@JalteLorActivity, mediaEffect).invoke()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume restarts both, since onPause stops the scrolling and the edge light.
        binding.jalteLorView.startScroll()
        binding.edgeLightView.isRunning = true
        binding.edgeLightView.invalidate()
        if (binding.videoView.isVisible) {
            binding.videoView.start()
        }
    }

    override fun onPause() {
        super.onPause()
        val ledView = binding.jalteLorView
        // The flag stops new frames from being scheduled; removing the callback drops the one
        // already posted, since the view is itself the frame callback.
        ledView.isScrolling = false
        Choreographer.getInstance().removeFrameCallback(ledView)
        binding.edgeLightView.isRunning = false
        // Only a video view made visible in initEffect is started or paused, so an unused player
        // is never touched.
        if (binding.videoView.isVisible) {
            binding.videoView.pause()
        }
    }

    override fun onDestroy() {
        // Drops a pending hide, so it cannot run against a destroyed activity's views.
        binding.rootView.removeCallbacks(hideRunnable)
        // Released before super.onDestroy, while the binding's views are still in place.
        binding.videoView.release()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_PREVIEW_WIDTH = "preview_width"
        private const val EXTRA_PREVIEW_HEIGHT = "preview_height"

        /** Opens the player for a preview of previewWidth x previewHeight pixels. */
        fun start(context: Context, previewWidth: Int, previewHeight: Int) {
            // Both sizes go with the intent so the player can scale pixel settings to its own
            // screen width.
            val intent = Intent(context, JalteLorActivity::class.java)
                .putExtra(EXTRA_PREVIEW_WIDTH, previewWidth)
                .putExtra(EXTRA_PREVIEW_HEIGHT, previewHeight)
            context.startActivity(intent)
        }
    }
}
