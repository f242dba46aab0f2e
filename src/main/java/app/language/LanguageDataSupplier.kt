/*
 * Builds a new LanguageMap of language entries keyed by integer position on each call.
 */
package app.language

/**
 * Positions run from 0 to 14, but nothing is stored at 9, so a lookup of 9 finds no entry.
 */
val languageData: Function0<LanguageMap> = {
    val map = LanguageMap()
    map[0]= LanguageData("en", "English", "")
    map[1]= LanguageData("de", "Deutsch", "")
    map[2]= LanguageData("fr", "Français", "")
    map[3]= LanguageData("es", "español", "")
    map[4]= LanguageData("zh_CN", "简体中文", "CN", 0)
    map[5]= LanguageData("zh_TW", "繁體中文", "TW", 0)
    map[6]= LanguageData("ja", "日本語", "ja")
    map[7]= LanguageData("ko", "한국인", "ko")
    map[8]= LanguageData("pt", "Português", "")
    map[10]= LanguageData("it", "Italiano", "")
    map[11]= LanguageData("in", "Indonesia", "")
    map[12]= LanguageData("tr", "Türkçe", "")
    map[13]= LanguageData("ru", "Русский", "")
    map[14]= LanguageData("el", "ελληνικά", "")
    map
}
