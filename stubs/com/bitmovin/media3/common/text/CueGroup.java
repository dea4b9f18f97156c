// Stands in for the media engine's group of subtitle cues shown at one time (the engine fork is outside code): the cues and the time they are shown from.
package com.bitmovin.media3.common.text;

import java.util.List;

public final class CueGroup {
    public final List<Cue> cues;
    public final long presentationTimeUs;

    public CueGroup(List<Cue> cues, long presentationTimeUs) {
        // The engine copies the cues into an immutable list; here the list is kept as given.
        this.cues = cues;
        this.presentationTimeUs = presentationTimeUs;
    }
}
