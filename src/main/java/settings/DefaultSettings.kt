package settings

/** The scheduler's settings, left at their defaults. */
class DefaultSettings
