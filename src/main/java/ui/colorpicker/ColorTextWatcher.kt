package ui.colorpicker

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.bririren.jaltelor.widget.colorpicker.ColorOpacitySeekBar

/**
 * Links a channel's number field to its seek bar: a typed value (0..255) moves the bar, which then
 * reports the new colour as any programmatic progress change does.
 */
class ColorTextWatcher(
    private val inputView: EditText,
    private val seekBar: ColorOpacitySeekBar,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Empty or non-numeric text, as while the field is being cleared, leaves the bar where it
        // is.
        val value = s.toString().toIntOrNull() ?: return
        // Out-of-range input is clamped to the bar's range: 300 moves the bar to 255 when max is
        // 255.
        val channel = value.coerceIn(0, seekBar.max)
        // Text set from the bar already matches its progress, so only typing moves the bar.
        if (seekBar.progress != channel) {
            seekBar.progress = channel
        }
    }
}
