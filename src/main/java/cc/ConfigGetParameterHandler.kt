package cc

/**
 * Remote Config's ConfigGetParameterHandler (firebase-config, not served) under its R8 name: b is
 * the activated string value of a key, "" when there is none.
 */
class j_2(private val values: Map<String, String>) {
    fun b(key: String): String = values[key] ?: ""
}
