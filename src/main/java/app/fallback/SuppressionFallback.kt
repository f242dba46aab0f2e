package app.fallback

/**
 * The fallback a SuppressionHelper hands out from createFallback. Subclasses pick the variant.
 */
abstract class SuppressionFallback
