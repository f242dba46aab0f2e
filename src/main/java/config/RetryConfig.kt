package config

/** Which reports are collected: crash reports, ANRs and build ids. */
class RetryConfig(
    @JvmField val collectReports: Boolean,
    @JvmField val collectAnrs: Boolean,
    @JvmField val collectBuildIds: Boolean
)
