package app.compat

import android.os.Build

import java.util.Locale

@Suppress("unused")
object BuildCompat {
    private const val LEVEL_BASE = Build.VERSION_CODES.R
    private const val S: Int = LEVEL_BASE + 1
    private const val T: Int = LEVEL_BASE + 3
    private const val CUR_DEVELOPMENT: Int = 1000000

    @JvmField
    val EXTENSION_VERSION: Int = 0

    // Queries the SDK extension versions; the results are not kept.
    init {
        // Every call below runs only from R upward, since each check compares against R itself;
        // the returned versions are dropped.
        val level = Build.VERSION.SDK_INT
        if (level >= Build.VERSION_CODES.R) {
            SdkExtensionsHelper.extensionVersion(LEVEL_BASE)
        }
        if (level >= LEVEL_BASE) {
            SdkExtensionsHelper.extensionVersion(S)
        }
        if (level >= LEVEL_BASE) {
            SdkExtensionsHelper.extensionVersion(T)
        }
        if (level >= LEVEL_BASE) {
            SdkExtensionsHelper.extensionVersion(CUR_DEVELOPMENT)
        }
    }

    /**
     * @param targetCodename  The codename of the API level you're comparing this device's
     * codename with
     * @param codename  The actual codename of this device
     * @return true if codename is a pre-release codename and is at least targetCodename,
     * otherwise return false.
     */
    @JvmStatic
    fun isCodenameAtLeast(targetCodename: String, codename: String): Boolean {
        // "REL" marks a final release build, which never counts as a pre-release codename.
        if ("REL" == codename) {
            return false
        }
        // Compares codenames alphabetically, ignoring case, so a later letter counts as a later
        // release.
        return codename.uppercase(Locale.ROOT).compareTo(targetCodename.uppercase(Locale.ROOT)) >= 0
    }

    /**
     * Returns whether this device runs Android Tiramisu or later, including its pre-release builds.
     *
     * @return true if this is Android Tiramisu or later or a pre-release version of it, otherwise return false.
     */
    @JvmStatic
    val isAtLeastTiramisu: Boolean
        get() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return true
            }
            // A pre-release of Tiramisu still reports the previous SDK level, so the codename
            // decides.
            return (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU - 1 &&
                    isCodenameAtLeast("Tiramisu", Build.VERSION.CODENAME))
        }

}
