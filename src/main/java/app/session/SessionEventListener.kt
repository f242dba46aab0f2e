package app.session

import app.source.PeriodId

/** Told when a DRM session of window index (and period, if any) fails. */
interface SessionEventListener {
    fun onSessionError(index: Int, periodId: PeriodId?, error: Exception?)
}
