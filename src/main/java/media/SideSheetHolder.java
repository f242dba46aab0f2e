/*
 * Serves one of three roles, fixed by which constructor runs. Mode 0 is a subtitle decoder with
 * one input buffer and a pool of two output buffers. It moves through state 0 (input free), 1
 * (input handed out) and 2 (input queued), then back to 0 once output is produced. In modes 1 and
 * 2 it holds a side or bottom sheet behaviour and a DispatchRunnable. postCallback records a state
 * and posts that runnable on the sheet's view. The fields state and released are shared by all
 * modes and mean different things in each.
 */
package media;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import androidx.core.view.ViewCompat;

import app.textfield.internal.DispatchRunnable;

import com.google.common.collect.ImmutableList;

import com.google.android.material.bottomsheet.BottomSheetAccess;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetAccess;
import com.google.android.material.sidesheet.SideSheetBehavior;

import androidx.media3.common.text.Cue;

import subtitle.SubtitleDecoder;
import subtitle.SubtitleInputBuffer;
import subtitle.SubtitleOutputBuffer;

import util.Assertions;

import java.util.ArrayDeque;
import java.util.Objects;

public final class SideSheetHolder implements SubtitleDecoder {
    // 0: subtitle decoder, 1: side sheet settling, 2: bottom sheet settling
    public final int mode;

    /**
     * Mode 0: the sole SubtitleInputBuffer; modes 1 and 2: the DispatchRunnable posted by
     * postCallback.
     */
    public final Object inputOrCallback;
    /**
     * Mode 0: the ArrayDeque of free output buffers; modes 1 and 2: the sheet behaviour whose view
     * is used for posting.
     */
    public final Object queueOrBehavior;

    /**
     * Mode 0: the decoder phase 0, 1 or 2; modes 1 and 2: the last value given to postCallback.
     */
    public int state;
    /**
     * Mode 0: set by release and checked by every decoder call; modes 1 and 2: set once a post has
     * been made.
     */
    public boolean released;

    public SideSheetHolder() {
        this.mode = 0;
        inputOrCallback = new SubtitleInputBuffer(1);
        queueOrBehavior = new ArrayDeque<SubtitleOutputBuffer>();

        // Fills the pool with two output buffers; dequeueOutputBuffer removes one per decoded
        // input and returns null when none are left.
        for (int i = 0; i < 2; ++i) {
            ((ArrayDeque<SubtitleOutputBuffer>) queueOrBehavior).addFirst(new SubtitleOutputBuffer(this, 1));
        }

        state = 0;
    }

    public SideSheetHolder(SideSheetBehavior behavior) {
        this.mode = 1;
        this.queueOrBehavior = behavior;
        inputOrCallback = new DispatchRunnable(this, 24);
    }

    public SideSheetHolder(BottomSheetBehavior behavior) {
        this.mode = 2;
        this.queueOrBehavior = behavior;
        inputOrCallback = new app.textfield.internal.DispatchRunnable(this, 28);
    }

    @Override
    public void setPositionUs(long us) {}

    @Override
    public void queueInputBuffer(SubtitleInputBuffer buffer) {
        Assertions.checkState(!released);
        // Only the buffer handed out by dequeueInputBuffer may be queued, and only while it is out
        // (state 1).
        Assertions.checkState(state == 1);
        Assertions.checkArgument(inputOrCallback == buffer);
        state = 2;
    }

    @Override
    public Object dequeueOutputBuffer() {
        Assertions.checkState(!released);

        // Returns null unless an input is queued and an output buffer is free.
        if (state == 2 && !((ArrayDeque<SubtitleOutputBuffer>) queueOrBehavior).isEmpty()) {
            var output = ((ArrayDeque<SubtitleOutputBuffer>) queueOrBehavior).removeFirst();
            var input = (SubtitleInputBuffer) inputOrCallback;

            // Input carrying flag 4 yields an output with that flag and no subtitle content.
            if (input.hasFlag(4)) {
                output.addFlag(4);
            } else {
                long us = input.timeUs;

                // The input bytes are a marshalled Parcel holding a Bundle whose "c" entry is a
                // list of cue bundles. Each is rebuilt with Cue.fromBundle, and a missing list
                // throws via requireNonNull.
                byte[] bytes = input.data.array();
                Parcel parcel = Parcel.obtain();
                parcel.unmarshall(bytes, 0, bytes.length);
                parcel.setDataPosition(0);
                Bundle bundle = parcel.readBundle(Bundle.class.getClassLoader());
                parcel.recycle();
                ImmutableList<Cue> cues = Assertions.fromBundleList(Cue::fromBundle, Objects.requireNonNull(bundle.getParcelableArrayList("c")));

                output.setContent(input.timeUs, new SingleEventSubtitle(us, cues), 0);
            }

            // Clearing the input and returning to state 0 lets the same buffer be handed out again
            // by the next dequeueInputBuffer.
            input.clear();
            state = 0;
            return output;
        }

        return null;
    }

    @Override
    public Object dequeueInputBuffer() {
        Assertions.checkState(!released);
        SubtitleInputBuffer buffer = null;
        // Gives out the single input buffer only when it is free; while it is out or queued,
        // callers get null.
        if (state == 0) {
            state = 1;
            buffer = (SubtitleInputBuffer) inputOrCallback;
        }
        return buffer;
    }

    @Override
    public void flush() {
        Assertions.checkState(!released);
        SubtitleInputBuffer buffer = (SubtitleInputBuffer) inputOrCallback;
        // Discards any queued input and frees the buffer; output buffers already taken are not put
        // back in the pool here.
        buffer.clear();
        state = 0;
    }

    @Override
    public void release() {
        // After this, every decoder call fails its checkState on released.
        released = true;
    }

    /**
     * Must only be called on holders built with a sheet behaviour; the default branch casts to
     * BottomSheetBehavior.
     */
    public void postCallback(int state) {
        switch (mode) {
            case 1 -> {
                SideSheetBehavior sheet = (SideSheetBehavior) queueOrBehavior;
                // Does nothing while the behaviour has no live view, so the state is not even
                // recorded then.
                if (SideSheetAccess.viewRef(sheet) != null && SideSheetAccess.viewRef(sheet).get() != null) {
                    this.state = state;

                    // Once released is set, further calls only update state and post nothing more.
                    if (!released) {
                        ViewCompat.postOnAnimation((View) SideSheetAccess.viewRef(sheet).get(), (DispatchRunnable) inputOrCallback);
                        released = true;
                    }
                }
            }
            default -> {
                BottomSheetBehavior sheet = (BottomSheetBehavior) queueOrBehavior;
                if (BottomSheetAccess.viewRef(sheet) != null && BottomSheetAccess.viewRef(sheet).get() != null) {
                    this.state = state;

                    if (!released) {
                        ViewCompat.postOnAnimation((View) BottomSheetAccess.viewRef(sheet).get(), (app.textfield.internal.DispatchRunnable) inputOrCallback);
                        released = true;
                    }
                }
            }
        }
    }
}
