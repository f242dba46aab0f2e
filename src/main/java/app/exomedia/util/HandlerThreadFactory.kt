package app.exomedia.util

import android.os.HandlerThread

/**
 * Creates the HandlerThread named for the ExoMedia stop watch.
 */
internal class HandlerThreadFactory private constructor() : () -> HandlerThread {
    /**
     * Every call makes a new, unstarted thread with the same name, so the caller has to start it
     * and quit it.
     */
    override fun invoke(): HandlerThread = HandlerThread("ExoMedia_StopWatch_HandlerThread")

    companion object {
        val instance = HandlerThreadFactory()
    }
}
