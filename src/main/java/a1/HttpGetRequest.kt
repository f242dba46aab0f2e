package a1

import a2.a0_2
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Crashlytics' HttpGetRequest under its R8 name: a GET of url with the query parameters; m the
 * headers it sends. W performs it and returns the status code and body.
 */
class b_2(private val url: String, private val queryParams: Map<String, String>) {
    @JvmField
    val m = HashMap<String, String>()

    @Throws(IOException::class)
    fun W(): a0_2 {
        val query = queryParams.entries.joinToString("&") { (key, value) ->
            URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
        }
        val connection = URL(if (query.isEmpty()) url else "$url?$query").openConnection() as HttpURLConnection
        try {
            connection.readTimeout = TIMEOUT_MS
            connection.connectTimeout = TIMEOUT_MS
            connection.requestMethod = "GET"
            for ((name, value) in m) {
                connection.addRequestProperty(name, value)
            }
            connection.connect()
            val code = connection.responseCode
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            val body = stream?.bufferedReader()?.use { it.readText() }
            return a0_2(code, body)
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        private const val TIMEOUT_MS = 10000
    }
}
