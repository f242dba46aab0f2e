/*
 * Each method receives media3's new value: the metadata, the caption cue group, the playback
 * parameters (speed and pitch) or the current tracks.
 */
package player

import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Tracks
import androidx.media3.common.text.CueGroup

/** Told of the player's changes. */
interface PlayerListener {
    fun onMetadataChanged(metadata: MediaMetadata)

    fun onCaptions(cues: CueGroup)

    fun onSettingsChanged(parameters: PlaybackParameters)

    fun onTracksChanged(tracks: Tracks)
}
