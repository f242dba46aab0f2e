/*
 * Chooses the app's locale from the saved language key, or from the device's first locale when no
 * key is saved, and applies it. applyLocale calls resolveLocale only while overrideLocale is null,
 * so the lookup runs once until that field is cleared. The result then goes onto the context's
 * resources and the process default LocaleList. Any failure is swallowed and the context comes
 * back unchanged.
 */
package app.language

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import app.storage.LanguageStorage
import lang.Language
import java.util.Locale

object AppLocale {
  
  var overrideLocale: Locale? = null
  var defaultLocale: Locale? = null
  
  init {
  if (defaultLocale == null) {
      // Captures the device's first preferred locale when the object is first used.
      defaultLocale = LocaleList.getDefault().get(0)
      }
      defaultLocale=defaultLocale
  }

  fun applyLocale(context: Context): Context {
    try {
      var locale = overrideLocale
      if (locale == null) {
        resolveLocale(context)
        locale = overrideLocale
      }


      val finalLocale = locale ?: return context

      val resources = context.resources
      val config = Configuration(resources.configuration)

      val localeList = LocaleList(finalLocale)
      config.setLocales(localeList)
    LocaleList.setDefault(localeList)
      // This changes the given context's resources in place, which is why the same context object
      // is returned.
      resources.updateConfiguration(config, resources.displayMetrics)

    } catch (t: Throwable) {
      t.toString()
    }
    return context
  }

  fun resolveLocale(context: Context) {
    val current = LanguageStorage.getSavedLanguage(context)
    // A key is picked and saved only when none is stored yet.
    if (current.isEmpty()) {
      var matchingKey = ""
      for (data in Language.languageData.values) {
        // Entries match on either their language or their key.
        if (defaultLocale!!.language == data.language ||
          defaultLocale!!.language == data.key) {
          // The first matching entry is kept; a later one from the device's country takes its place
          // and ends the search
          if (matchingKey.isEmpty()) {
            matchingKey = data.key
          } else if (defaultLocale!!.country == data.country) {
            matchingKey = data.key
            break
          }
        }
      }

      // When no entry matches, the empty key is saved as is.
      LanguageStorage.currentLanguage = matchingKey
      context.getSharedPreferences("language", Context.MODE_PRIVATE)
        .edit().putString("used_language", matchingKey).apply()
    }

    LanguageStorage.getSavedLanguage(context)

    var resolved = defaultLocale
    if (resolved == null) {
      resolved = LocaleList.getDefault().get(0)
      defaultLocale = resolved
    }
    resolved.toString()
    val savedKey = LanguageStorage.getSavedLanguage(context)

    // A saved key with no table entry falls back to the table's first entry.
    var data = Language.languageData.values.firstOrNull { it.key == savedKey }
    if (data == null) {
      data = Language.languageData.values.first()
    }

    val lang = data.language
    val country = data.country

    // A country is added only when both parts are set; with no language the key itself becomes the
    // locale tag.
    overrideLocale = when {
      lang.isNotEmpty() && country.isNotEmpty() -> Locale(lang, country)
      lang.isNotEmpty() -> Locale(lang)
      else -> Locale(data.key)
    }
  }
}
