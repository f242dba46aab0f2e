package app.render

import app.player.PlayerCore

/** The listener a player gives its renderers; player is that player. */
class ComponentListener(@JvmField val player: PlayerCore)
