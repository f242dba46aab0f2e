package app.fallback

/**
 * The variant SuppressionHelper uses when nothing more specific is available.
 */
class DefaultSuppressionFallback : SuppressionFallback()
