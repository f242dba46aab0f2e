package logger

import videolog.VideoLogger

/** Hands out the logger for a name. */
interface TrackInfoProvider {
    /**
     * Returns the VideoLogger that log calls for key go to.
     */
    fun getTrackInfo(key: String): VideoLogger
}
