package app.player

import app.analytics.EventCollector

/** Passes the player's media period queue changes to eventCollector. */
class PlayerListenerBridge(@JvmField val eventCollector: EventCollector)
