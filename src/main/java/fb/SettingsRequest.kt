package fb

/**
 * Crashlytics' SettingsRequest (firebase-crashlytics, not served) under its R8 name: what the
 * settings call sends. a Google app id, b device model, c OS build version, d OS display version,
 * e installation id, f instance id, g app display version, h app build version, i delivery source.
 */
class d_2(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: String,
    @JvmField val d: String,
    @JvmField val e: String,
    @JvmField val f: String,
    @JvmField val g: String,
    @JvmField val h: String,
    @JvmField val i: Int,
)
