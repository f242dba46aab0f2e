package app.compat

import android.os.Build
import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

/**
 * Reads the version of an SDK extension. SdkExtensions exists only from R on, so callers check
 * the SDK level first.
 */
@RequiresApi(Build.VERSION_CODES.R)
object SdkExtensionsHelper {
    @JvmStatic
    fun extensionVersion(extension: Int): Int = SdkExtensions.getExtensionVersion(extension)
}
