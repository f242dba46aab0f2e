package digest

import java.security.MessageDigest

/** Holds a message digest. */
class DigestContainer(@JvmField val digest: MessageDigest)
