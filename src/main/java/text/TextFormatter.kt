package text

import style.TextStyle

/**
 * Stateless; without a style the string comes back as typed.
 */
object TextFormatter {

    /**
     * The text as the LED view shows it: in the chosen letter style, or as typed when there is none.
     */
    @JvmStatic
    fun format(text: String, style: TextStyle? = null): CharSequence = style?.apply(text) ?: text
}
