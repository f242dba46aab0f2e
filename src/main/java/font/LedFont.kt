package font

/**
 * The typefaces the LED text can be drawn in, as the font dialog lists them: a name to show and
 * the asset path of its font file.
 */
enum class LedFont(val fontName: String, val path: String) {
    /**
     * The first constant is FontProvider's fallback. Constant names are what is saved.
     */
    SANS("Sans", "fonts/sans.ttf"),
    SERIF("Serif", "fonts/serif.ttf"),
    SERIF_ITALIC("Serif Italic", "fonts/serif_italic.ttf"),
    MONO("Mono", "fonts/mono.ttf"),
}
