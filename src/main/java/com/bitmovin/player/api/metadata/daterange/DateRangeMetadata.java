/*
 * Holds one parsed date range as a fixed value that travels inside a Metadata entry list. The
 * constructor only assigns fields, so it checks nothing and fills in no defaults.
 */
package com.bitmovin.player.api.metadata.daterange;

/** An HLS EXT-X-DATERANGE tag: times in seconds, its CLASS and client (X-) attributes. */
public final class DateRangeMetadata implements com.bitmovin.player.api.metadata.Metadata.Entry {
    public final String id;
    public final String classLabel;
    public final double startDate;
    /**
     * duration and plannedDuration are boxed Doubles, so either may be null, whereas startDate is
     * a primitive double and always holds a number.
     */
    public final Double duration;
    public final Double plannedDuration;
    public final boolean endOnNext;
    /**
     * The constructor keeps the caller's map itself rather than a copy, so later changes to that
     * map show through this field.
     */
    public final java.util.Map<String, String> clientAttributes;
    public final String type;

    public DateRangeMetadata(String id, String classLabel, double startDate, Double duration, Double plannedDuration, boolean endOnNext, java.util.Map<String, String> clientAttributes, String type) {
        this.id = id;
        this.classLabel = classLabel;
        this.startDate = startDate;
        this.duration = duration;
        this.plannedDuration = plannedDuration;
        this.endOnNext = endOnNext;
        this.clientAttributes = clientAttributes;
        this.type = type;
    }
}
