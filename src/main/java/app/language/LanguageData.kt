package app.language

/**
 * One language the app offers: [key] is the saved key (a language code, or language_COUNTRY),
 * [name] its own name, [country] the region that narrows the locale (may be empty).
 */
data class LanguageData(val key: String, val name: String, val country: String, val flag: Int = 1) {
    /**
     * For example, key "pt_BR" gives "pt"; a key without '_' is returned whole.
     */
    val language: String get() = key.substringBefore('_')
}

/** The languages by their index, in the order they were put. */
class LanguageMap : LinkedHashMap<Int, LanguageData>()
