package textinput

import android.content.Context

/**
 * Collects what a text input layout is built from: its context, its theme and its options.
 */
class TextInputLayoutBuilder(
    val context: Context,
) {
    /**
     * 0 means no theme set; this theme and options.theme are separate values.
     */
    var theme: Int = 0

    val options = Options()

    /** The layout's options: the theme they use and the theme they fall back to. */
    class Options {
        var theme: Int = 0
        var defaultTheme: Int = 0
    }
}
