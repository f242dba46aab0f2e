package cc

/**
 * Remote Config's ConfigGetParameterHandler (firebase-config, not served): getString is
 * the activated string value of a key, "" when there is none.
 */
class ConfigGetParameterHandler(private val values: Map<String, String>) {
    /**
     * A key stored with an empty value also gives "", the same as a missing key.
     */
    fun getString(key: String): String = values[key] ?: ""
}
