package u4

import android.content.Context

/**
 * Crashlytics' development-platform provider: holds the app context in which the Unity and Flutter
 * markers are looked up (common.TaggedValue kind 3).
 */
class DevelopmentPlatformProvider(@JvmField val context: Context)
