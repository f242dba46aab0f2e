package app.config.fetch

/** The activated remote config values handed to listeners; the code reads none of its members. */
class ConfigValues
