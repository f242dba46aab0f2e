/*
 * Three persisted settings exposed as delegated properties; the install time reads and writes MMKV
 * through the long function references, defaulting to 0.
 */
package app.prefs

import config.PropertyHost
import app.storage.MmkvProperty
import app.video.ColorUtils

object AppPrefs : PropertyHost() {

    var installTime: Long by MmkvProperty(DecodeLongRef, EncodeLongRef, "install_time", 0L)

    var diagnosticData: Boolean by ColorUtils.booleanPref(this, "diagnostic_data", true)

    var nightMode: Int by ColorUtils.intPref(this, "night_mode", 0)
}
