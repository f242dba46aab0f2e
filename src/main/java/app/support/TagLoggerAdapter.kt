package app.support

import logging.TagLogger

/** The logger of one log tag, name. */
class TagLoggerAdapter : TagLogger {
    @JvmField
    var name: String? = null
}
