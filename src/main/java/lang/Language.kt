/*
 * Holds one shared LanguageMap, built by languageData() on first read and kept afterwards.
 */
package lang

import app.language.LanguageMap

object Language {
    val languageData: LanguageMap by lazy { app.language.languageData() }
}
