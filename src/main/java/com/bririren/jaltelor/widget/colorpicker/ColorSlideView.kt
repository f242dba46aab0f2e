package com.bririren.jaltelor.widget.colorpicker

import ae.BindingFactory
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import app.binding.SlideBinding
import od.ColorChannel
import od.ColorTextWatcher
import qd.ColorChangeListener
import w4.ColorListener

/**
 * Three channel seek bars, red, green and blue, each paired with a numeric input field.
 */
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
        // Each watcher links an input field to its seek bar: f with g (red), d with e (green), b
        // with c (blue).
        binding.f.addTextChangedListener(ColorTextWatcher(binding.f, binding.g))
        binding.d.addTextChangedListener(ColorTextWatcher(binding.d, binding.e))
        binding.b.addTextChangedListener(ColorTextWatcher(binding.b, binding.c))
        binding.g.setColorType(ColorChannel.RED)
        binding.g.setOnSeekBarChangeListener(this)
        binding.e.setColorType(ColorChannel.GREEN)
        binding.e.setOnSeekBarChangeListener(this)
        binding.c.setColorType(ColorChannel.BLUE)
        binding.c.setOnSeekBarChangeListener(this)
        // Registers for keyboard height changes; context has to be an Activity or this cast
        // throws.
        KeyboardUtils.registerSoftInputChangedListener(context as Activity, this::onKeyboardHeightChanged)
        // Deferred until after layout so the fields do not start focused.
        post { clearInputFocus() }
    }

    override fun onKeyboardHeightChanged(keyboardHeight: Int) {
        // A height of zero or less means the keyboard closed, so the fields drop focus.
        if (keyboardHeight <= 0) {
            clearInputFocus()
        }
    }

    /*输入框失去焦点*/
    private fun clearInputFocus() {
        binding.f.clearFocus()
        binding.d.clearFocus()
        binding.b.clearFocus()
    }

    fun getSelectedColor(): Int {
        return Color.rgb(binding.g.getProgress(), binding.e.getProgress(), binding.c.getProgress())
    }

    fun setOnColorChangeListener(listener: ColorChangeListener) {
        colorChangeListener = listener
    }

    /**
     * Sets seek bars first, then the fields; progress set here is not from the user, so
     * onProgressChanged leaves the text alone.
     */
    fun setSelectedColor(color: Int) {
        binding.g.setProgress(Color.red(color))
        binding.e.setProgress(Color.green(color))
        binding.c.setProgress(Color.blue(color))
        binding.f.setText(Color.red(color).toString())
        binding.d.setText(Color.green(color).toString())
        binding.b.setText(Color.blue(color).toString())
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only user drags rewrite the text, so edits made in a field are not overwritten while
        // typing.
        if (fromUser) {
            clearInputFocus()
            binding.f.setText(binding.g.getProgress().toString())
            binding.d.setText(binding.e.getProgress().toString())
            binding.b.setText(binding.c.getProgress().toString())
        }
        // All three tracks are refreshed because moving one channel changes the gradient shown on
        // the other two.
        binding.g.updateColors(
            binding.g.getProgress(),
            binding.e.getProgress(),
            binding.c.getProgress()
        )
        binding.e.updateColors(
            binding.g.getProgress(),
            binding.e.getProgress(),
            binding.c.getProgress()
        )
        binding.c.updateColors(
            binding.g.getProgress(),
            binding.e.getProgress(),
            binding.c.getProgress()
        )
        if (colorChangeListener != null) {
            colorChangeListener!!.onColorChanged(
                Color.rgb(
                    binding.g.getProgress(),
                    binding.e.getProgress(),
                    binding.c.getProgress()
                )
            )
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
