package loading

import androidx.media3.exoplayer.LoadingInfo
import androidx.media3.exoplayer.source.SequenceableLoader

/**
 * media3's SequenceableLoader, continuing to load from a playback position: a loader of one of
 * the parts of a composite period.
 */
interface SequenceLoader : SequenceableLoader {
    fun continueLoading(positionUs: Long): Boolean

    /**
     * media3 passes a LoadingInfo, and only its playback position reaches
     * continueLoading(positionUs).
     */
    override fun continueLoading(loadingInfo: LoadingInfo): Boolean = continueLoading(loadingInfo.playbackPositionUs)
}
