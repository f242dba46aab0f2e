package style

/**
 * A stylish-letter style: each character it knows is written in its styled form (a Unicode letter of
 * another style); any other character stays as typed.
 */
class TextStyle(private val letters: Map<Char, String>) {

    fun apply(text: String): String = buildString {
        // A styled form is a String, so one typed character may become several, such as a
        // surrogate pair.
        text.forEach { append(letters[it] ?: it) }
    }
}
