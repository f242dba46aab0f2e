/*
 * Drives an editor for a scrolling LED-style text display: a preview view (jalteLorView), an edge
 * light view, three color lists, font and emoji pickers, and an optional image or video background
 * effect. Color lists and slider values are read from AppSettings when the activity is built. Each
 * change is pushed to the preview and written back to AppSettings. onCreate sets up the window and
 * then calls initView, which wires listeners, seeds the views and observes the view model's
 * LiveData. onResume starts the animations and reloads effects, and onPause stops them. An image
 * effect and a video effect never stay selected together, and choosing either one clears the
 * background colors.
 */
package com.bririren.jaltelor

import action.ItemClickAction
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseActivity
import com.danikula.videocache.HttpProxyCacheServer
import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.bririren.common.ktx.ActivityResultDelegate
import com.bririren.jaltelor.bean.EffectInfo
import app.binding.MainBinding
import focus.MainFocusListener
import font.FontProvider
import util.load
import kotlinx.coroutines.launch
import ktx.removeFromParent
import ktx.setValueSafely
import app.media.MediaHelper
import mode.ScrollMode
import playback.DefaultPlaybackStateListener
import player.VideoErrorListener
import recycler.applyItemDecoration
import app.launcher.ResourceUtils
import app.settings.AppSettings
import span.SpanBuilder
import app.jaltelor.ui.EffectFactory
import style.TextStyle
import app.jaltelor.ui.BackgroundColorAdapter
import app.jaltelor.ui.ColorAdapter
import app.jaltelor.ui.ColorSwatchAdapter
import app.jaltelor.ui.DownloadProgressListener
import app.jaltelor.ui.EffectAdapter
import app.jaltelor.ui.MediaEffectAdapter
import app.jaltelor.ui.EmojiAdapter
import app.jaltelor.ui.FontAdapter
import app.jaltelor.ui.KeyboardHeightListener
import app.jaltelor.ui.MainSpanSizeLookup
import app.jaltelor.ui.MainActionLambda
import app.jaltelor.ui.MainActivityTask
import app.jaltelor.ui.MainClickListener
import ui.MainTabSelectListener
import app.jaltelor.ui.SearchActionListener
import app.jaltelor.ui.SettingsCheckedListener
import app.jaltelor.ui.SliderChangeListener
import ui.SpaceItemDecoration
import app.jaltelor.ui.TextChangeWatcher
import com.blankj.utilcode.util.BarUtils
import video.VideoPreparedListener
import app.effects.EffectViewModel
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Helper listeners and tasks get this activity as a constructor argument; the companion's
 * forwarders reach the same public methods through an activity reference.
 */
class MainActivity : BaseActivity(0) {

    /**
     * Inflated on first access, in the setContentView call in onCreate; every later access returns
     * that same view tree.
     */
    val binding by lazy { MainBinding.inflate(layoutInflater) }

    /**
     * Activity-scoped view model from the viewModels delegate, so it outlives configuration
     * changes of this activity.
     */
    val viewModel by viewModels<EffectViewModel>()

    /**
     * Each color list is a mutable copy of a stored string array; update methods write it back as
     * decimal strings, which toInt parses here. An empty list means no colors are chosen and hides
     * the matching undo view.
     */
    val textColors: ArrayList<Int> = ArrayList(AppSettings.textColorsSetting.map { it.toInt() })
    val bgColors: ArrayList<Int> = ArrayList(AppSettings.bgColorsSetting.map { it.toInt() })
    val edgeColors: ArrayList<Int> = ArrayList(AppSettings.edgeColorsSetting.map { it.toInt() })

    /**
     * Created on first use; remote video urls are checked and rewritten through this cache proxy,
     * and onDestroy shuts it down.
     */
    private val proxyServer by lazy { HttpProxyCacheServer(this) }

    /**
     * Uses the platform photo picker contract, whose input is a PickVisualMediaRequest and whose
     * result is a nullable Uri.
     */
    val mediaPicker by ActivityResultDelegate(this, ActivityResultContracts.PickVisualMedia())

    /**
     * Passed with the input text to EffectFactory.build in updateTextPreview; null is accepted
     * there.
     */
    var textStyle: TextStyle? = null

    /**
     * Null until showVideo first inflates it, and null again after releaseVideo; onResume uses
     * this to choose between starting the player and scheduling a task.
     */
    var videoView: VideoView? = null

    /**
     * Both fields are assigned only through setMediaEffect and setTextEffect, which also persist
     * the choice, storing EffectInfo.blockInfo for none.
     */
    var selectedMediaEffect: EffectInfo? = null
    var selectedTextEffect: EffectInfo? = null

    /**
     * textEffectAdapter backs imageEffectRecycler and mediaEffectAdapter backs
     * videoEffectRecycler, as assigned in initView.
     */
    val textColorAdapter by lazy { ColorAdapter(this, R.layout.item_led_color_picker) }
    val bgColorAdapter by lazy { BackgroundColorAdapter(this, R.layout.item_led_color_picker) }
    val mediaEffectAdapter by lazy { MediaEffectAdapter(this, R.layout.item_led_media_picker) }
    val textEffectAdapter by lazy { EffectAdapter(this, R.layout.item_effect) }

    val edgeColorAdapter by lazy { ColorSwatchAdapter(this, R.layout.item_led_color_picker) }
    /**
     * Five spans, used only by emojiRecycler; per-item span sizes come from MainSpanSizeLookup,
     * attached in initView.
     */
    val gridLayoutManager by lazy { GridLayoutManager(this, 5) }
    val letterAdapter by lazy { FontAdapter(this, R.layout.item_letter_fonts) }
    val emojiAdapter by lazy { EmojiAdapter(R.layout.item_led_emoji) }

    /**
     * listDecoration is shared by the three color recyclers and both effect recyclers; the grid
     * and the letter previews get their own instances.
     */
    private val listDecoration by lazy { SpaceItemDecoration() }
    private val gridDecoration by lazy { SpaceItemDecoration() }
    private val previewDecoration by lazy { SpaceItemDecoration() }

    /**
     * A single instance, so removeCallbacks in updateTextPreview and onDestroy can cancel a post
     * that is still pending.
     */
    val updateRunnable = MainActivityTask(this, 1)

    /**
     * Window setup comes first, then setContentView, then initView, which needs the inflated
     * views, then the rating coroutine.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Display cutout modes exist only from API 28, so older devices skip letting content
        // extend into the short-edge cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        // 沉浸式全屏
        if (AppSettings.showStatsSetting) {
            // With showStatsSetting on, both system bars are hidden and the layout extends under
            // them; otherwise only the sticky immersive flag is set. fullScreenSwitch is later
            // checked from the same setting.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Keeps the screen on for as long as this window is visible, so the display does not sleep
        // during playback.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // ORs the new flags into the current value so the immersive flags chosen above stay
            // set.
            decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT

            // The framework content container; the status bar placeholder is looked up and added
            // here.
            val contentView = window.findViewById<ViewGroup>(android.R.id.content)

            // Looking the view up by tag lets a repeated run reuse the existing placeholder
            // instead of adding a second one.
            val existingStatusBarView = contentView.findViewWithTag<View>(STATUS_BAR_TAG)
            if (existingStatusBarView != null) {
                if (existingStatusBarView.visibility == View.GONE) {
                    existingStatusBarView.visibility = View.VISIBLE
                }
                existingStatusBarView.setBackgroundColor(Color.TRANSPARENT)
            } else {
                // Full width, as tall as the status bar reported by BarUtils, and transparent, so
                // it only reserves space.
                val statusBarView = View(context)
                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    BarUtils.getStatusBarHeight()
                )
                statusBarView.layoutParams = params
                statusBarView.setBackgroundColor(Color.TRANSPARENT)
                statusBarView.tag = STATUS_BAR_TAG
                contentView.addView(statusBarView)
            }
        }
        window.apply {
            // The navigation bar takes the app background color, while the status bar stays
            // transparent.
            val bgColor = ResourceUtils.getColor(R.color.colorBackground)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            navigationBarColor = bgColor
        }
        setContentView(binding.root)

        initView()
        // Runs in the view model's scope, which is cancelled when the view model is cleared rather
        // than when this activity instance is destroyed.
        viewModel.viewModelScope.launch { app.effects.RatingDialogCoroutine(viewModel, this@MainActivity).run() }
    }

    /**
     * Listeners are attached before any initial values are set, so the performClick calls, the
     * switch assignment and the setText call below go through those same listeners.
     */
    private fun initView() {
        binding.apply {
            leftToRightView.setOnClickListener(MainClickListener(this@MainActivity, 9))
            pauseView.setOnClickListener(MainClickListener(this@MainActivity, 2))
            rightToLeftView.setOnClickListener(MainClickListener(this@MainActivity, 12))
            speedSlider.addOnChangeListener(SliderChangeListener(this@MainActivity, 1))
            edgeSwitch.setOnCheckedChangeListener(SettingsCheckedListener(this@MainActivity, 1))
            fontSizeSlider.addOnChangeListener(SliderChangeListener(this@MainActivity, 0))
            blinkSlider.addOnChangeListener(SliderChangeListener(this@MainActivity, 2))
            brightnessSlider.addOnChangeListener(SliderChangeListener(this@MainActivity, 3))
            ledSizeSlider.addOnChangeListener(SliderChangeListener(this@MainActivity, 4))
            inputTextView.addTextChangedListener(TextChangeWatcher(this@MainActivity))
            inputTextView.setOnFocusChangeListener(MainFocusListener(this@MainActivity, 2))
            inputTextView.setOnEditorActionListener(SearchActionListener(this@MainActivity))
            // The blankj KeyboardUtils helper reports soft keyboard height changes for this
            // activity's window to the listener's onHeightChanged.
            com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(this@MainActivity, KeyboardHeightListener(this@MainActivity)::onHeightChanged)
            fontColorUndoView.setOnClickListener(MainClickListener(this@MainActivity, 15))
            bgColorUndoView.setOnClickListener(MainClickListener(this@MainActivity, 16))
            edgeColorUndoView.setOnClickListener(MainClickListener(this@MainActivity, 17))
            edgeRadiusSlider.addOnChangeListener(SliderChangeListener(this@MainActivity, 5))
            edgeSizeSlider.addOnChangeListener(SliderChangeListener(this@MainActivity, 6))
            emojiView.setOnClickListener(MainClickListener(this@MainActivity, 18))
            letterView.setOnClickListener(MainClickListener(this@MainActivity, 0))
            fontTabLayout.setOnTabSelectListener(MainTabSelectListener(this@MainActivity, 0))
            bgTabLayout.setOnTabSelectListener(MainTabSelectListener(this@MainActivity, 1))
            edgeTabLayout.setOnTabSelectListener(MainTabSelectListener(this@MainActivity, 2))
            effectTabLayout.setOnTabSelectListener(MainTabSelectListener(this@MainActivity, 3))
        }
        binding.stylishCloseView.setOnClickListener(MainClickListener(this, 1))
        binding.clearLayout.setOnClickListener(MainClickListener(this, 3))
        binding.clearTextView.setOnClickListener(MainClickListener(this, 4))
        binding.menuView.setOnClickListener(MainClickListener(this, 5))
        binding.navMain.setNavigationItemSelectedListener(sidemenu.SideMenuItemListener(this))
        binding.fontColorPicker.setOnClickListener(MainClickListener(this, 6))
        binding.backgroundColorPicker.setOnClickListener(MainClickListener(this, 7))
        binding.edgeColorPicker.setOnClickListener(MainClickListener(this, 8))
        binding.fontTypeLayout.setOnClickListener(MainClickListener(this, 10))
        binding.fullScreenSwitch.setOnCheckedChangeListener(SettingsCheckedListener(this, 0))
        binding.btnPlay.setOnClickListener(MainClickListener(this, 11))

        // Each slider gets step size 0, which makes it continuous. Its range is set before the
        // stored value, so the value is applied against the final range: edge radius 0..1, edge
        // size 0..50, speed 0.1..1, LED size 0..20, the rest 0..1.
        binding.edgeRadiusSlider.setStepSize(0f)
        binding.edgeRadiusSlider.valueFrom = 0f
        binding.edgeRadiusSlider.valueTo = 1f
        binding.edgeRadiusSlider.setValueSafely(AppSettings.cornerRadiusScale)
        binding.edgeSizeSlider.setStepSize(0f)
        binding.edgeSizeSlider.valueFrom = 0f
        binding.edgeSizeSlider.valueTo = 50f
        binding.edgeSizeSlider.setValueSafely(AppSettings.strokeSize)
        binding.speedSlider.setStepSize(0f)
        binding.speedSlider.valueFrom = 0.1f
        binding.speedSlider.valueTo = 1f
        binding.speedSlider.setValueSafely(AppSettings.speed)
        binding.blinkSlider.setStepSize(0f)
        binding.blinkSlider.valueFrom = 0f
        binding.blinkSlider.valueTo = 1f
        binding.blinkSlider.setValueSafely(AppSettings.blinkPercent)
        binding.fontSizeSlider.setStepSize(0f)
        binding.fontSizeSlider.valueFrom = 0f
        binding.fontSizeSlider.valueTo = 1f
        binding.fontSizeSlider.setValueSafely(AppSettings.fontPercent)
        binding.brightnessSlider.setStepSize(0f)
        binding.brightnessSlider.valueFrom = 0f
        binding.brightnessSlider.valueTo = 1f
        binding.brightnessSlider.setValueSafely(AppSettings.brightness)
        binding.ledSizeSlider.setStepSize(0f)
        binding.ledSizeSlider.valueFrom = 0f
        binding.ledSizeSlider.valueTo = 20f
        // markSpace is stored as an integer and converted to a float for the slider.
        binding.ledSizeSlider.setValueSafely(AppSettings.markSpace.toFloat())

        // Spreads the lists into the vararg setters; an empty list passes no colors.
        binding.jalteLorView.setTextColor(*textColors.toIntArray())
        binding.jalteLorView.setBgColor(*bgColors.toIntArray())

        binding.edgeLightView.setEdgeColors(*edgeColors.toIntArray())

        binding.fontColorUndoView.visibility = if (textColors.isNotEmpty()) View.VISIBLE else View.GONE
        binding.bgColorUndoView.visibility = if (bgColors.isNotEmpty()) View.VISIBLE else View.GONE
        binding.edgeColorUndoView.visibility = if (edgeColors.isNotEmpty()) View.VISIBLE else View.GONE
        binding.edgeLightView.visibility = if (AppSettings.edgeLightEnabled) View.VISIBLE else View.GONE

        // The stored direction name is mapped to its ScrollMode ordinal, and the matching button
        // is clicked so its listener applies the mode. Ordinals other than 0, 1 and 2 click
        // nothing. valueOf throws IllegalArgumentException if the stored name is not a ScrollMode
        // constant.
        when (ScrollMode.valueOf(AppSettings.direction).ordinal) {
            0 -> binding.pauseView.performClick()
            1 -> binding.leftToRightView.performClick()
            2 -> binding.rightToLeftView.performClick()
        }
        // Assigning isChecked fires the change listener only if the state actually changes.
        binding.edgeSwitch.isChecked = AppSettings.edgeLightEnabled
        binding.edgeController.visibility = if (AppSettings.edgeLightEnabled) View.VISIBLE else View.GONE

        // 应用预定义字体到预览
        binding.jalteLorView.setTextFont(FontProvider.getTypeface())

        // Shows the sample text in the same typeface the preview uses.
        binding.fontTypeTextView.typeface = FontProvider.getTypeface()
        // 设置输入框的初始值
        binding.inputTextView.setText(AppSettings.inputText)
        // 设置示例内容
        binding.fontTypeTextView.text = "Stylish Text"

        binding.fontColorRecycler.adapter = textColorAdapter
        binding.fontColorRecycler.applyItemDecoration(listDecoration)
        binding.backgroundColorRecycler.adapter = bgColorAdapter
        binding.backgroundColorRecycler.applyItemDecoration(listDecoration)
        binding.edgeColorRecycler.adapter = edgeColorAdapter
        binding.edgeColorRecycler.applyItemDecoration(listDecoration)
        // The span lookup is assigned before the layout manager is attached, so the first layout
        // already uses it.
        gridLayoutManager.spanSizeLookup = MainSpanSizeLookup(this)
        binding.emojiRecycler.layoutManager = gridLayoutManager
        binding.emojiRecycler.adapter = emojiAdapter
        emojiAdapter.onItemClickListener = ItemClickAction(8, emojiAdapter, this)
        binding.emojiRecycler.applyItemDecoration(gridDecoration)
        binding.letterRecycler.adapter = letterAdapter
        binding.letterRecycler.applyItemDecoration(previewDecoration)

        // Tab 0 is gradient and tab 1 is solid; the toggle methods rely on index 1 to keep a
        // single color. The font and edge tabs share this array, and the background tabs get an
        // equal one.
        val colorTabs = arrayOf(ResourceUtils.getStringOrEmpty(R.string.gradient), ResourceUtils.getStringOrEmpty(R.string.solid))
        binding.fontTabLayout.setTabData(colorTabs)
        // Tab indexes are restored from the stored settings.
        binding.fontTabLayout.currentTab = AppSettings.textColorTypeSetting
        binding.bgTabLayout.setTabData(
            arrayOf(ResourceUtils.getStringOrEmpty(R.string.gradient), ResourceUtils.getStringOrEmpty(R.string.solid)))
        binding.bgTabLayout.currentTab = AppSettings.bgColorTypeSetting
        binding.edgeTabLayout.setTabData(colorTabs)
        binding.edgeTabLayout.currentTab = AppSettings.edgeColorTypeSetting
        binding.effectTabLayout.setTabData(
            arrayOf(ResourceUtils.getStringOrEmpty(R.string.video), ResourceUtils.getStringOrEmpty(R.string.image)))
        binding.effectTabLayout.currentTab = AppSettings.showImageSetting

        // Tab 0 of effectTabLayout shows the video effect list and tab 1 the image effect list; exactly
        // one of the two layouts is visible.
        binding.videoEffectLayout.visibility = if (AppSettings.showImageSetting == 0) View.VISIBLE else View.GONE
        binding.imageEffectLayout.visibility = if (AppSettings.showImageSetting == 1) View.VISIBLE else View.GONE
        binding.imageEffectPicker.setOnClickListener(MainClickListener(this, 13))
        binding.videoEffectRecycler.adapter = mediaEffectAdapter
        binding.videoEffectRecycler.applyItemDecoration(listDecoration)
        binding.videoEffectPicker.setOnClickListener(MainClickListener(this, 14))
        binding.imageEffectRecycler.adapter = textEffectAdapter
        binding.imageEffectRecycler.applyItemDecoration(listDecoration)

        // 输入框提示：文字后附编辑图标
        binding.inputTextView.hint = SpanBuilder()
            .append(ResourceUtils.getStringOrEmpty(R.string.input_text))
            .appendImage(R.drawable.ic_action_edit)
            .create()
        binding.fullScreenSwitch.isChecked = AppSettings.showStatsSetting

        // Each observer is bound to this activity's lifecycle, so it gets values only while the
        // activity is at least started and is removed on destroy.
        viewModel.textChanged.observe(this, Observer(MainActionLambda(this, 10)))

        viewModel.videoEffects.observe(this, Observer(MainActionLambda(this, 11)))

        viewModel.imageEffects.observe(this, Observer(MainActionLambda(this, 12)))

        viewModel.colorOptions.observe(this, Observer(MainActionLambda(this, 13)))

        viewModel.emojiGroupsByKey.observe(this, Observer(MainActionLambda(this, 14)))

        viewModel.letterStyles.observe(this, Observer(MainActionLambda(this, 15)))
    }

    /**
     * Stops the scroll frame callback, the edge light animation and the video; onResume restarts
     * all three.
     */
    override fun onPause() {
        super.onPause()
        val scrollerView = binding.jalteLorView
        // 停止滚动动画
        try {
            // Scrolling is flagged off before the preview is removed as a Choreographer frame
            // callback; any exception is printed and ignored, so pausing continues.
            scrollerView.isScrolling = false
            Choreographer.getInstance().removeFrameCallback(scrollerView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val edgeLight = binding.edgeLightView
        edgeLight.isRunning = false
        edgeLight.invalidate()
        videoView?.pause(true)
    }

    override fun onResume() {
        super.onResume()
        val headView = binding.navMain.getHeaderView(0)
        // weekView shows the full long date in the default locale with its first character
        // uppercased, so a locale whose date starts lowercase still starts with a capital.
        headView.findViewById<TextView>(R.id.weekView).text = Calendar.getInstance().run {
            minimalDaysInFirstWeek = 0
            val date = DateFormat.getDateInstance(
                DateFormat.LONG,
                Locale.getDefault()
            ).format(time)
            date.substring(0, 1).uppercase(Locale.getDefault()) + date.substring(1)
        }
        // dateView shows the weekday name with its first letter uppercased; a null display name
        // becomes an empty string.
        headView.findViewById<TextView>(R.id.dateView).text = Calendar.getInstance().run {
            minimalDaysInFirstWeek = 0
            getDisplayName(
                Calendar.DAY_OF_WEEK,
                Calendar.LONG,
                Locale.getDefault()
            )?.let {
                it.substring(0, 1).uppercase(Locale.getDefault()) + it.substring(1)
            } ?: ""
        }
        // Effects are reloaded on every resume; results come back through the videoEffects and
        // imageEffects observers set up in initView.
        viewModel.viewModelScope.launch {
            viewModel.loadEffects(this@MainActivity)
        }
        // The drawer is closed without animation, so the screen shows it closed when the activity
        // returns.
        binding.ledDrawerLayout.closeDrawer(binding.navMain, false)
        binding.jalteLorView.startScroll()
        val edgeLight = binding.edgeLightView
        edgeLight.isRunning = true
        edgeLight.invalidate()
        // If a media effect is selected but no player exists, the work is handed to a
        // MainActivityTask posted 300 ms later; an existing player is started at once, and with
        // neither nothing happens.
        val view = videoView
        if (view == null && selectedMediaEffect != null) {
            binding.root.postDelayed(MainActivityTask(this, 0), 300)
        } else if (view != null) {
            view.start()
        }
    }

    /**
     * 输入文字变化后刷新预览
     */
    fun updateTextPreview(text: String?) {
        // Only the clear-button visibility uses the parameter; the preview is rebuilt from
        // getInputText and textStyle.
        val scrollerView = binding.jalteLorView
        // 停止滚动动画
        try {
            scrollerView.isScrolling = false
            Choreographer.getInstance().removeFrameCallback(scrollerView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.jalteLorView.setText(EffectFactory.build(getInputText(), textStyle))

        binding.clearLayout.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Removing the pending post before reposting means rapid calls leave one run, 100 ms after
        // the last call.
        binding.jalteLorView.removeCallbacks(updateRunnable)
        binding.jalteLorView.postDelayed(updateRunnable, 100)
        letterAdapter.notifyDataSetChanged()
    }

    /**
     * Order of steps: undo visibility, preview, persisted setting, then the adapter refresh. A
     * color such as Color.RED is stored as the string "-65536" and parsed back with toInt on the
     * next launch.
     */
    fun updateBgColors() {
        binding.bgColorUndoView.visibility = if (bgColors.isNotEmpty()) View.VISIBLE else View.GONE

        binding.jalteLorView.setBgColor(*bgColors.toIntArray())

        AppSettings.bgColorsSetting = (bgColors.map { it.toString() }).toTypedArray()
        bgColorAdapter.notifyDataSetChanged()
    }

    /**
     * Same sequence as updateBgColors, but the edge light view gets the colors.
     */
    fun updateEdgeColors() {
        binding.edgeColorUndoView.visibility = if (edgeColors.isNotEmpty()) View.VISIBLE else View.GONE
        binding.edgeLightView.setEdgeColors(*edgeColors.toIntArray())

        AppSettings.edgeColorsSetting = (edgeColors.map { it.toString() }).toTypedArray()
        binding.edgeColorUndoView.visibility = if (edgeColors.isNotEmpty()) View.VISIBLE else View.GONE
        edgeColorAdapter.notifyDataSetChanged()
    }

    /**
     * Same sequence as updateBgColors, applied to the preview text color.
     */
    fun updateTextColors() {
        binding.fontColorUndoView.visibility = if (textColors.isNotEmpty()) View.VISIBLE else View.GONE

        binding.jalteLorView.setTextColor(*textColors.toIntArray())

        AppSettings.textColorsSetting = (textColors.map { it.toString() }).toTypedArray()
        textColorAdapter.notifyDataSetChanged()
    }

    /**
     * A null Editable yields an empty string, so callers never see null.
     */
    fun getInputText() = binding.inputTextView.text?.toString() ?: ""

    /**
     * 处理选中背景效果
     */
    fun selectTextEffect(effect: EffectInfo?) {
        // Null or EffectInfo.blockInfo means no effect: both selections are cleared through
        // resetSelections.
        if (effect != null && effect != EffectInfo.blockInfo) {
            // Matching is by url, so an effect equal in url to a list entry selects that entry
            // rather than adding a duplicate.
            var content = textEffectAdapter.data.filterIsInstance<EffectInfo>().firstOrNull { it.url == effect.url }
            if (content == null) {
                // 若不在当前列表，则添加
                if (effect.url != EffectInfo.blockInfo.url) {
                    // An unknown effect is inserted right after blockInfo; with blockInfo at
                    // position 0 it lands at position 1.
                    val insertPos = textEffectAdapter.getItemPosition(EffectInfo.blockInfo) + 1
                    val adapter = textEffectAdapter
                    adapter.data.add(insertPos, effect)
                    adapter.notifyItemInserted(insertPos)
                    // When the new item is the list's only entry, a full refresh follows the
                    // single insert notification.
                    if (adapter.data.size == 1) {
                        adapter.notifyDataSetChanged()
                    }
                }
                // Falls back to the argument itself when it is not in the list, including when its
                // url equals blockInfo's.
                content = effect
            }
            // The image effect is set and then the video effect cleared, which also releases the
            // player; the two backgrounds are exclusive.
            setTextEffect(content)
            setMediaEffect(null)
            textEffectAdapter.notifyDataSetChanged()
            binding.imageEffectView.load(effect.url)
            // Clearing and persisting an empty background list lets the image show instead of
            // colors.
            bgColors.clear()
            updateBgColors()
            return
        }
        setTextEffect(null)
        resetSelections()
    }

    /**
     * 选择视频背景效果
     */
    fun selectMediaEffect(effect: EffectInfo?) {
        if (effect != null && effect != EffectInfo.blockInfo) {
            // Same url lookup and insertion after blockInfo as selectTextEffect, applied to the
            // video list.
            var finalEffect = mediaEffectAdapter.data.filterIsInstance<EffectInfo>().firstOrNull { it.url == effect.url }
            if (finalEffect == null) {
                // 若不存在，则插入到 blockInfo 之后
                if (effect.url != EffectInfo.blockInfo.url) {
                    val insertPos = mediaEffectAdapter.getItemPosition(EffectInfo.blockInfo) + 1
                    val adapter = mediaEffectAdapter
                    adapter.data.add(insertPos, effect)
                    adapter.notifyItemInserted(insertPos)
                    if (adapter.data.size == 1) {
                        adapter.notifyDataSetChanged()
                    }
                }
                finalEffect = effect
            }

            setMediaEffect(finalEffect)

            // 若是网络资源，检测是否已缓存
            val url = effect.url
            // Only http and https urls can still be downloading; a remote url counts as loading
            // until the proxy reports it cached, and local urls never do.
            val isLoading = if (url.startsWith("http://") || url.startsWith("https://")) {
                !proxyServer.isCached(url)
            } else {
                false
            }
            // setMediaEffect just assigned the non-null finalEffect, so the flag goes on the list
            // entry, which may differ from the argument.
            selectedMediaEffect!!.isLoading = isLoading

            // 清除文本效果
            setTextEffect(null)
            mediaEffectAdapter.notifyDataSetChanged()

            // As with image effects, background colors are cleared and persisted as empty.
            bgColors.clear()
            updateBgColors()
            return
        }
        setMediaEffect(null)
        resetSelections()
    }

    /**
     * 清空选中的效果
     */
    fun resetSelections() {
        // Clears both effects, which also releases any player, then reapplies the current
        // background list so the preview returns to plain colors.
        setMediaEffect(null)
        setTextEffect(null)
        mediaEffectAdapter.notifyDataSetChanged()
        textEffectAdapter.notifyDataSetChanged()

        binding.jalteLorView.setBgColor(*bgColors.toIntArray())
    }

    /**
     * On tab 1 (solid) the list is emptied first, so a tap leaves exactly that color: [A, B]
     * tapping B gives [B]. On tab 0 the tap toggles membership: [A, B] tapping B gives [A]. remove
     * removes by value, not by index.
     */
    fun toggleTextColor(color: Int) {
        val selectedTab = binding.fontTabLayout.currentTab
        if (selectedTab == 1) {
            textColors.clear()
        }
        if (textColors.contains(color)) {
            textColors.remove(color)
        } else {
            textColors.add(color)
        }
        updateTextColors()
    }

    /**
     * Same toggle rule as toggleTextColor, followed by resetSelections, so picking a background
     * color drops any image or video effect.
     */
    fun toggleBgColor(color: Int) {
        val selectedTab = binding.bgTabLayout.currentTab
        if (selectedTab == 1) {
            bgColors.clear()
        }
        if (bgColors.contains(color)) {
            bgColors.remove(color)
        } else {
            bgColors.add(color)
        }
        updateBgColors()
        resetSelections()
    }

    /**
     * Same toggle rule as toggleTextColor, applied to the edge light colors.
     */
    fun toggleEdgeColor(color: Int) {
        val selectedTab = binding.edgeTabLayout.currentTab
        if (selectedTab == 1) {
            edgeColors.clear()
        }
        if (edgeColors.contains(color)) {
            edgeColors.remove(color)
        } else {
            edgeColors.add(color)
        }
        updateEdgeColors()
    }

    /**
     * Persists blockInfo when effect is null and shows imageEffectView only while an image effect
     * is set.
     */
    fun setTextEffect(effect: EffectInfo?) {
        selectedTextEffect = effect
        AppSettings.textEffect = effect ?: EffectInfo.blockInfo
        binding.imageEffectView.visibility = if (effect != null) View.VISIBLE else View.GONE
        textEffectAdapter.notifyDataSetChanged()
    }

    /**
     * Persists blockInfo for null; null releases the player and any other value (re)starts it
     * through showVideo.
     */
    fun setMediaEffect(effect: EffectInfo?) {
        selectedMediaEffect = effect
        AppSettings.mediaEffect = effect ?: EffectInfo.blockInfo
        if (effect == null) {
            releaseVideo()
        } else {
            showVideo(effect)
        }
        mediaEffectAdapter.notifyDataSetChanged()
    }

    /**
     * 显示视频背景
     */
    fun showVideo(effect: EffectInfo) {
        // The view is inflated once and then reused. Index 0 places it below the other children of
        // ledContainer, so it draws behind them.
        if (videoView == null) {
            // 创建VideoView（仅首次）
            videoView = (layoutInflater.inflate(R.layout.layout_video_view, binding.ledContainer, false) as VideoView)
            // 设置音量，由于是做背景所以要静音
            videoView?.volume = 0f
            // 设置循环播放
            videoView?.setRepeatMode(Player.REPEAT_MODE_ONE)
            // 将video_view添加到容器的第一层
            binding.ledContainer.addView(videoView, 0)
        }
        // Listeners are set again on every call, replacing the previous ones.
        videoView?.setOnPreparedListener(VideoPreparedListener(this, 5))
        videoView?.setPlaybackStateListener(DefaultPlaybackStateListener())
        videoView?.setOnErrorListener(VideoErrorListener(this, 5))
        // Only http and https urls go through the cache proxy; a local file plays from its own
        // url. The cache listener is registered for this effect's url before the proxy url is
        // requested, so it receives download progress from the start.
        val remote = effect.url.startsWith("http://") || effect.url.startsWith("https://")
        if (remote) proxyServer.registerCacheListener(DownloadProgressListener(this, effect), effect.url)
        lifecycleScope.launch {
            // The proxy url is resolved in a lifecycleScope coroutine, which is cancelled on
            // destroy; setMedia targets whatever videoView holds when the coroutine runs.
            val proxyUrl = if (remote) proxyServer.getProxyUrl(effect.url) else effect.url
            videoView?.setMedia(Uri.parse(proxyUrl))
        }
    }

    /**
     * 移除播放视频
     */
    fun releaseVideo() {
        // Releases the player, detaches it and drops the reference, so the next showVideo inflates
        // a new view.
        videoView?.release()
        videoView?.removeFromParent()
        videoView = null
    }

    override fun onDestroy() {
        // The pending preview update is cancelled before the proxy is shut down.
        binding.jalteLorView.removeCallbacks(updateRunnable)
        proxyServer.shutdown()
        super.onDestroy()
    }

    companion object : MediaHelper(5) {
        /**
         * Tag of the transparent status-bar placeholder that onCreate looks up before adding one.
         */
        private const val STATUS_BAR_TAG = "TAG_STATUS_BAR"

        /**
         * Forwarders that reach the instance methods through an explicit activity argument.
         */
        fun selectTextEffect(activity: MainActivity, effect: EffectInfo?) = activity.selectTextEffect(effect)
        fun selectMediaEffect(activity: MainActivity, effect: EffectInfo?) = activity.selectMediaEffect(effect)
        fun toggleTextColor(activity: MainActivity, color: Int) = activity.toggleTextColor(color)
        fun toggleBgColor(activity: MainActivity, color: Int) = activity.toggleBgColor(color)
        fun toggleEdgeColor(activity: MainActivity, color: Int) = activity.toggleEdgeColor(color)
        fun updateTextPreview(activity: MainActivity, text: String?) = activity.updateTextPreview(text)
    }
}
