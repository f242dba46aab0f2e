package letter

import style.TextStyle

/**
 * Writes text in a stylish-letter style: each Latin letter and digit becomes the Unicode character
 * of that style (Mathematical Alphanumeric Symbols, Letterlike Symbols, Enclosed Alphanumerics,
 * Halfwidth and Fullwidth Forms, small capitals); every other character stays as typed.
 */
object LetterFormatter {

    /**
     * Every style, in the order the letter list shows them; AppSettings.letterIndex is an index into
     * it. The first style keeps the text as typed.
     */
    @JvmStatic
    val styles: List<LetterInfo> = listOf(
        LetterInfo(emptyMap()),
        // bold
        style(0x1D400, 0x1D41A, 0x1D7CE),
        // italic; h is the Planck constant sign
        style(0x1D434, 0x1D44E, holes = mapOf('h' to 0x210E)),
        // bold italic
        style(0x1D468, 0x1D482),
        // script; the letters encoded earlier in Letterlike Symbols sit there
        style(0x1D49C, 0x1D4B6, holes = mapOf(
            'B' to 0x212C, 'E' to 0x2130, 'F' to 0x2131, 'H' to 0x210B, 'I' to 0x2110, 'L' to 0x2112,
            'M' to 0x2133, 'R' to 0x211B, 'e' to 0x212F, 'g' to 0x210A, 'o' to 0x2134)),
        // bold script
        style(0x1D4D0, 0x1D4EA),
        // fraktur
        style(0x1D504, 0x1D51E, holes = mapOf(
            'C' to 0x212D, 'H' to 0x210C, 'I' to 0x2111, 'R' to 0x211C, 'Z' to 0x2128)),
        // bold fraktur
        style(0x1D56C, 0x1D586),
        // double-struck
        style(0x1D538, 0x1D552, 0x1D7D8, mapOf(
            'C' to 0x2102, 'H' to 0x210D, 'N' to 0x2115, 'P' to 0x2119, 'Q' to 0x211A, 'R' to 0x211D,
            'Z' to 0x2124)),
        // sans-serif
        style(0x1D5A0, 0x1D5BA, 0x1D7E2),
        // sans-serif bold
        style(0x1D5D4, 0x1D5EE, 0x1D7EC),
        // sans-serif italic
        style(0x1D608, 0x1D622),
        // sans-serif bold italic
        style(0x1D63C, 0x1D656),
        // monospace
        style(0x1D670, 0x1D68A, 0x1D7F6),
        // circled; 0 is apart from 1 to 9
        style(0x24B6, 0x24D0, 0x2460 - 1, mapOf('0' to 0x24EA)),
        // fullwidth
        style(0xFF21, 0xFF41, 0xFF10),
        // small capitals for the small letters
        LetterInfo(('a'..'z').zip("ᴀʙᴄᴅᴇꜰɢʜɪᴊᴋʟᴍɴᴏᴘꞯʀꜱᴛᴜᴠᴡxʏᴢ".map { it.toString() }).toMap()),
    )

    /** The text in [style]; with no style the text is returned as typed. */
    @JvmStatic
    fun format(text: String, style: TextStyle?): String = style?.apply(text) ?: text

    /**
     * A style whose A-Z, a-z and 0-9 run on from [upper], [lower] and [digits] (-1: digits stay);
     * [holes] gives the letters that sit apart from their run.
     */
    private fun style(upper: Int, lower: Int, digits: Int = -1, holes: Map<Char, Int> = emptyMap()): LetterInfo {
        // Maps each character to its styled string; a character with no entry stays as typed.
        val letters = HashMap<Char, String>()
        for (i in 0 until 26) {
            // These code points lie beyond the BMP, so toChars gives a surrogate pair. Example:
            // bold A is 0x1D400, so bold C is 0x1D402.
            letters['A' + i] = String(Character.toChars(upper + i))
            letters['a' + i] = String(Character.toChars(lower + i))
        }
        // With -1 the digits get no entries, so they stay as typed.
        if (digits >= 0) {
            for (i in 0 until 10) {
                // Example: circled passes 0x2460 - 1, so '1' maps to 0x2460 and '0' to 0x245F
                // until holes replaces it.
                letters['0' + i] = String(Character.toChars(digits + i))
            }
        }
        // Holes are applied last so they overwrite the run's entry. Example: italic 'h' would be
        // 0x1D44E + 7 = 0x1D455; the hole makes it 0x210E.
        holes.forEach { (c, codePoint) -> letters[c] = String(Character.toChars(codePoint)) }
        return LetterInfo(letters)
    }
}
