package responses

import java.net.URL

/** The result of one upload: HTTP status, the redirect target for 301/302/307, and the wait the server asked for. */
class TransportResponse(
    @JvmField val code: Int,
    @JvmField val redirectUrl: URL?,
    @JvmField val nextRequestMillis: Long
)
