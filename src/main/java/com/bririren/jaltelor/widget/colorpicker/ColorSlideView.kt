/*
 * Edits a color as three RGB values, each shown by a ColorOpacitySeekBar and a text field. All
 * three bars share this view as their change listener. Any progress change recolors every bar from
 * the three current progress values and sends the combined color to colorChangeListener. A user
 * drag also rewrites the fields, and setSelectedColor loads a color with the listener detached.
 * Field focus is dropped after construction, on a drag and when the soft keyboard closes.
 */
package com.bririren.jaltelor.widget.colorpicker

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import app.binding.SlideBinding
import ui.colorpicker.BindingFactory
import ui.colorpicker.ColorChannel
import ui.colorpicker.ColorTextWatcher
import ui.colorpicker.ColorChangeListener
import ui.colorpicker.ColorListener

class ColorSlideView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0),
    SeekBar.OnSeekBarChangeListener, ColorListener {

    private val binding: SlideBinding by lazy(
        BindingFactory(
            5,
            context,
            this
        )
    )
    private var colorChangeListener: ColorChangeListener? = null

    init {
        // Each watcher links an input field to its seek bar: red, green and blue, each field
        // with its own bar.
        binding.redInputView.addTextChangedListener(ColorTextWatcher(binding.redInputView, binding.redSeekBar))
        binding.greenInputView.addTextChangedListener(ColorTextWatcher(binding.greenInputView, binding.greenSeekBar))
        binding.blueInputView.addTextChangedListener(ColorTextWatcher(binding.blueInputView, binding.blueSeekBar))
        binding.redSeekBar.setColorType(ColorChannel.RED)
        // One listener serves all three bars; onProgressChanged ignores which bar moved and reads
        // all three.
        binding.redSeekBar.setOnSeekBarChangeListener(this)
        binding.greenSeekBar.setColorType(ColorChannel.GREEN)
        binding.greenSeekBar.setOnSeekBarChangeListener(this)
        binding.blueSeekBar.setColorType(ColorChannel.BLUE)
        binding.blueSeekBar.setOnSeekBarChangeListener(this)
        // The context must be an Activity, or this cast throws.
        KeyboardUtils.registerSoftInputChangedListener(context as Activity, this::onKeyboardHeightChanged)
        // Posting runs this after the current message, dropping any focus the fields took while
        // the layout was built.
        post { clearInputFocus() }
    }

    override fun onKeyboardHeightChanged(keyboardHeight: Int) {
        // A height of 0 or less means the keyboard has closed.
        if (keyboardHeight <= 0) {
            clearInputFocus()
        }
    }

    /*输入框失去焦点*/
    private fun clearInputFocus() {
        binding.redInputView.clearFocus()
        binding.greenInputView.clearFocus()
        binding.blueInputView.clearFocus()
    }

    fun getSelectedColor(): Int {
        // Red 255, green 128 and blue 0 give opaque orange, 0xFFFF8000.
        return Color.rgb(binding.redSeekBar.getProgress(), binding.greenSeekBar.getProgress(), binding.blueSeekBar.getProgress())
    }

    fun setOnColorChangeListener(listener: ColorChangeListener) {
        colorChangeListener = listener
    }

    /**
     * Sets seek bars first, then the fields; progress set here is not from the user, so
     * onProgressChanged leaves the text alone, and the listener is not told.
     */
    fun setSelectedColor(color: Int) {
        val listener = colorChangeListener
        // Each setProgress below can fire onProgressChanged, which redraws from partly updated
        // bars, such as the new red with the old green; only after blue is set do all tracks
        // match.
        colorChangeListener = null
        binding.redSeekBar.setProgress(Color.red(color))
        binding.greenSeekBar.setProgress(Color.green(color))
        binding.blueSeekBar.setProgress(Color.blue(color))
        binding.redInputView.setText(Color.red(color).toString())
        binding.greenInputView.setText(Color.green(color).toString())
        binding.blueInputView.setText(Color.blue(color).toString())
        colorChangeListener = listener
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            clearInputFocus()
            binding.redInputView.setText(binding.redSeekBar.getProgress().toString())
            binding.greenInputView.setText(binding.greenSeekBar.getProgress().toString())
            binding.blueInputView.setText(binding.blueSeekBar.getProgress().toString())
        }
        // Each bar needs all three values: for the green bar, red 255 and blue 0 give a track from
        // rgb(255,0,0) to rgb(255,255,0).
        binding.redSeekBar.updateColors(
            binding.redSeekBar.getProgress(),
            binding.greenSeekBar.getProgress(),
            binding.blueSeekBar.getProgress()
        )
        binding.greenSeekBar.updateColors(
            binding.redSeekBar.getProgress(),
            binding.greenSeekBar.getProgress(),
            binding.blueSeekBar.getProgress()
        )
        binding.blueSeekBar.updateColors(
            binding.redSeekBar.getProgress(),
            binding.greenSeekBar.getProgress(),
            binding.blueSeekBar.getProgress()
        )
        // This runs whether or not the user moved the bar; during setSelectedColor the listener is
        // null, so nothing is sent.
        if (colorChangeListener != null) {
            colorChangeListener!!.onColorChanged(
                Color.rgb(
                    binding.redSeekBar.getProgress(),
                    binding.greenSeekBar.getProgress(),
                    binding.blueSeekBar.getProgress()
                )
            )
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
