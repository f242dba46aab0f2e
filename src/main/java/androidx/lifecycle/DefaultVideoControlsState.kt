package androidx.lifecycle

import android.widget.SeekBar
import com.devbrackets.android.exomedia.ui.widget.controls.DefaultVideoControls
import com.devbrackets.android.exomedia.ui.widget.controls.DefaultVideoControlsAccess

// ExoMedia's DefaultVideoControls keeps these protected; LazyInitializer's progress update reads them
// through these: the known duration, whether the user is dragging the seek bar, the timeline style,
// the position text update, and the seek bar.

internal val DefaultVideoControls.knownDuration: Long?
    get() = DefaultVideoControlsAccess.knownDuration(this)

/**
 * Each of these getters calls through on every access, so a read always reflects the controls'
 * current state.
 */
internal val DefaultVideoControls.userInteracting: Boolean
    get() = DefaultVideoControlsAccess.userInteracting(this)

internal val DefaultVideoControls.currentTimelineStyle: Any
    get() = DefaultVideoControlsAccess.timelineStyle(this)

internal val DefaultVideoControls.seekBar: SeekBar
    get() = DefaultVideoControlsAccess.seekBar(this)

/**
 * style is typed Any, so a wrong value fails only inside the controls, not at compile time.
 */
internal fun DefaultVideoControls.updatePositionText(position: Long, style: Any) {
    DefaultVideoControlsAccess.updatePositionText(this, position, style)
}
