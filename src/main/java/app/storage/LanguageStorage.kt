package app.storage

import android.content.Context

/** The language key the user picked, kept in the "language" preferences as "used_language". */
object LanguageStorage {
    /**
     * In memory only and "" at start. getSavedLanguage reads the stored key instead.
     */
    var currentLanguage: String = ""

    fun getSavedLanguage(context: Context): String =
        context.getSharedPreferences("language", Context.MODE_PRIVATE).getString("used_language", "") ?: ""
}
