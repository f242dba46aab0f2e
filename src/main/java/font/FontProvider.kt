package font

import android.graphics.Typeface
import app.launcher.ResourceUtils
import com.blankj.utilcode.util.SPUtils

/** The typeface chosen in the font dialog; it is saved, so the next start draws with it again. */
object FontProvider {

    private const val KEY = "led_font"

    /** The saved font, or the first one when none was saved. */
    @JvmStatic
    fun selected(): LedFont {
        val name = SPUtils.getInstance().getString(KEY, "")
        // This matches the enum constant name (e.g. SERIF), not fontName. A saved name no longer
        // in LedFont falls back to the first font.
        return LedFont.values().firstOrNull { it.name == name } ?: LedFont.values().first()
    }

    @JvmStatic
    fun save(font: LedFont) {
        // The constant name is saved, so renaming a constant loses the saved choice.
        SPUtils.getInstance().put(KEY, font.name)
    }

    /** The saved font's typeface; the default typeface when its file cannot be loaded. */
    @JvmStatic
    fun getTypeface(): Typeface = ResourceUtils.getTypeface(selected().path) ?: Typeface.DEFAULT

    @JvmStatic
    fun current(): Typeface = getTypeface()
}
