/*
 * Represents a subtitle with exactly one event at timeUs. Queries before that time see no cues,
 * and queries at or after it see the full cue list. With timeUs = 1000, getCues(999) is empty and
 * getCues(1000) returns the cues.
 */
package media;

import com.google.common.collect.ImmutableList;

import androidx.media3.common.text.Cue;

import androidx.media3.extractor.text.Subtitle;

import androidx.media3.common.util.Assertions;

import java.util.List;

public final class SingleEventSubtitle implements Subtitle {
    public final ImmutableList<Cue> cues;
    public final long timeUs;

    public SingleEventSubtitle(long timeUs, ImmutableList<Cue> cues) {
        this.timeUs = timeUs;
        this.cues = cues;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(int index) {
        Assertions.checkArgument(index == 0);
        return timeUs;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Index 0 while the query time is before the event, otherwise -1: 999 gives 0, 1000 gives
        // -1.
        return this.timeUs > timeUs ? 0 : -1;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return timeUs >= this.timeUs ? cues : ImmutableList.of();
    }
}
