// Stands in for the media engine's decoded subtitle (the engine fork is outside code): the times at which its cues change, and the cues showing at a time.
package com.bitmovin.media3.extractor.text;

import com.bitmovin.media3.common.text.Cue;

import java.util.List;

public interface Subtitle {
    /** The index of the first event time after timeUs; -1 (C.INDEX_UNSET) when there is none. */
    int getNextEventTimeIndex(long timeUs);

    long getEventTime(int index);

    /** The cues showing at timeUs, in the file's order. */
    List<Cue> getCues(long timeUs);
}
