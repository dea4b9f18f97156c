package com.bitmovin.player.api.source;

/**
 * Where playback of a source starts: an offset in seconds (null for the default) counted from the
 * given reference point (null for the default).
 */
public class SourceOptions {
    public final Double startOffset;
    public final TimelineReferencePoint startOffsetTimelineReference;

    /**
     * Both values may be null, and neither is checked, so any offset passes through as given.
     */
    public SourceOptions(Double startOffset, TimelineReferencePoint startOffsetTimelineReference) {
        this.startOffset = startOffset;
        this.startOffsetTimelineReference = startOffsetTimelineReference;
    }

    /** The reference point the start offset counts from (startOffsetTimelineReference). */
    public TimelineReferencePoint getTimelineReference() {
        // Returns the field unchanged, so a null here means no reference point was given.
        return startOffsetTimelineReference;
    }
}
