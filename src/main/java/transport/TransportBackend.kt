package transport

import json.DataEncoder

/** Uploads batches over HTTP: the read timeout (ms) of each request and the encoder of its body. */
class TransportBackend(
    @JvmField val dataEncoder: DataEncoder,
    @JvmField val readTimeout: Int
)
