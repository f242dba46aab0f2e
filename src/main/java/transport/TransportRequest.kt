package transport

import java.net.URL

/** One upload: where it goes, the API key to send (if any), and the batch to encode. */
class TransportRequest(
    @JvmField val url: URL,
    @JvmField val apiKey: String?,
    @JvmField val batch: Any?
)
