package playback

/** The callbacks a player registers on its components; owner is that player. */
class PlayerCallbacks(@JvmField val owner: PlayerCore)
