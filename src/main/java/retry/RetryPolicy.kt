package retry

import config.RetryConfig

/**
 * Settings valid until expiresAtMillis: session limits, what is collected, and the on-demand upload
 * rate per minute with its backoff base and step (seconds).
 */
class RetryPolicy(
    @JvmField val expiresAtMillis: Long,
    @JvmField val backoff: Backoff,
    @JvmField val config: RetryConfig,
    @JvmField val uploadRatePerMinute: Double,
    @JvmField val backoffBase: Double,
    @JvmField val backoffStepSeconds: Int
)
