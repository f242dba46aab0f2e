package com.devbrackets.android.exomedia.ui.widget.controls;

import android.widget.SeekBar;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

/**
 * Reaches the protected state of ExoMedia's DefaultVideoControls from outside its subclasses, for
 * the progress update run by androidx.lifecycle.LazyInitializer.
 */
public final class DefaultVideoControlsAccess {

    /**
     * No instances; only static access.
     */
    private DefaultVideoControlsAccess() {
    }

    /**
     * Sitting in the controls package lets Java's protected access reach these members.
     */
    public static VideoView videoView(DefaultVideoControls controls) {
        return controls.getVideoView();
    }

    public static Long knownDuration(DefaultVideoControls controls) {
        return controls.getKnownDuration();
    }

    public static boolean userInteracting(DefaultVideoControls controls) {
        return controls.getUserInteracting();
    }

    public static SeekBar seekBar(DefaultVideoControls controls) {
        return controls.getSeekBar();
    }

    /** The current timeline style (a DefaultVideoControls.TimelineStyle, protected to Kotlin callers). */
    public static Object timelineStyle(DefaultVideoControls controls) {
        // Returned as Object so Kotlin callers can hold a type they cannot name.
        return controls.getCurrentTimelineStyle();
    }

    /** Shows position in the position text, in the timeline style given by timelineStyle. */
    public static void updatePositionText(DefaultVideoControls controls, long position, Object style) {
        // style must be a value from timelineStyle; anything else throws ClassCastException.
        controls.updatePositionText(position, (DefaultVideoControls.TimelineStyle) style);
    }
}
