package encode

/** The options an encoder is given. */
class EncodeOptions
