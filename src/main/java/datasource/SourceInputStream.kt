package datasource

/** The stream a loaded manifest is parsed from. */
typealias SourceInputStream = java.io.InputStream
