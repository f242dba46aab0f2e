package app.session

import app.source.PeriodId

/** Sends DRM session events for one window index and media period. */
class SessionEventSource(@JvmField val index: Int, @JvmField val periodId: PeriodId?)
