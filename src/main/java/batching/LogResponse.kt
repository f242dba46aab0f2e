package batching

import android.util.JsonReader
import android.util.JsonToken
import java.io.IOException
import java.io.Reader

/** The log server's reply: how long to wait before the next request. */
class LogResponse(val nextRequestWaitMillis: Long) {
    companion object {
        /** Reads {"nextRequestWaitMillis": n}; the number may come as a string. */
        @JvmStatic
        @Throws(IOException::class)
        fun fromJson(reader: Reader): LogResponse {
            val json = JsonReader(reader)
            try {
                json.beginObject()
                while (json.hasNext()) {
                    // Other fields are skipped in whatever order they come; the first
                    // nextRequestWaitMillis is returned and the rest of the object is never read.
                    if (json.nextName() == "nextRequestWaitMillis") {
                        // A string that is not a number throws NumberFormatException, not
                        // IOException.
                        val wait = if (json.peek() == JsonToken.STRING) json.nextString().toLong() else json.nextLong()
                        return LogResponse(wait)
                    }
                    json.skipValue()
                }
                // Also reached for an empty object.
                throw IOException("Response is missing nextRequestWaitMillis field.")
            } finally {
                json.close()
            }
        }
    }
}
