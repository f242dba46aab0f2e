package fb

/**
 * Crashlytics' SettingsRequest (firebase-crashlytics, not served): what the settings call sends.
 */
class SettingsRequest(
    @JvmField val googleAppId: String,
    @JvmField val deviceModel: String,
    @JvmField val osBuildVersion: String,
    @JvmField val osDisplayVersion: String,
    @JvmField val installationId: String,
    @JvmField val instanceId: String,
    @JvmField val displayVersion: String,
    @JvmField val buildVersion: String,
    @JvmField val source: Int,
)
