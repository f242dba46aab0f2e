package androidx.lifecycle

import android.widget.SeekBar
import com.devbrackets.android.exomedia.ui.widget.controls.DefaultVideoControls
import com.devbrackets.android.exomedia.ui.widget.controls.DefaultVideoControlsAccess

// ExoMedia's DefaultVideoControls keeps these protected; s0_2's progress update reads them under
// the shrunk names it uses: I the known duration, G whether the user is dragging the seek bar,
// E the timeline style, n(position, style) the position text update, and the seek bar.

internal val DefaultVideoControls.I: Long?
    get() = DefaultVideoControlsAccess.knownDuration(this)

internal val DefaultVideoControls.G: Boolean
    get() = DefaultVideoControlsAccess.userInteracting(this)

internal val DefaultVideoControls.E: Any
    get() = DefaultVideoControlsAccess.timelineStyle(this)

internal val DefaultVideoControls.seekBar: SeekBar
    get() = DefaultVideoControlsAccess.seekBar(this)

internal fun DefaultVideoControls.n(position: Long, style: Any) {
    DefaultVideoControlsAccess.updatePositionText(this, position, style)
}
