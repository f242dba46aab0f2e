package letter

import style.TextStyle

/**
 * A stylish-letter style, as the letter list shows it and the LED view is given it: the same thing
 * as [TextStyle]. The styles themselves are [LetterFormatter.styles].
 */
typealias LetterInfo = TextStyle
