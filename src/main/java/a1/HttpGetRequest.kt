/*
 * Sends one GET request: execute encodes queryParams into the URL, adds whatever was put in
 * headers beforehand, and returns the status code with the body text, using a fresh connection
 * that it disconnects afterwards even when a step throws.
 */
package a1

import a2.HttpResponse
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Crashlytics' HttpGetRequest a GET of url with the query parameters; headers the
 * headers it sends. execute performs it and returns the status code and body.
 */
class HttpGetRequest(private val url: String, private val queryParams: Map<String, String>) {
    @JvmField
    val headers = HashMap<String, String>()

    @Throws(IOException::class)
    fun execute(): HttpResponse {
        // Keys and values are form-encoded in UTF-8, so a map of "q" to "a b" gives "q=a+b"; an
        // empty map leaves the URL bare.
        val query = queryParams.entries.joinToString("&") { (key, value) ->
            URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
        }
        val connection = URL(if (query.isEmpty()) url else "$url?$query").openConnection() as HttpURLConnection
        try {
            connection.readTimeout = TIMEOUT_MS
            connection.connectTimeout = TIMEOUT_MS
            connection.requestMethod = "GET"
            for ((name, value) in headers) {
                connection.addRequestProperty(name, value)
            }
            connection.connect()
            val code = connection.responseCode
            // For 400 and above the body is read from errorStream; a null stream leaves body null.
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            val body = stream?.bufferedReader()?.use { it.readText() }
            return HttpResponse(code, body)
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        private const val TIMEOUT_MS = 10000
    }
}
