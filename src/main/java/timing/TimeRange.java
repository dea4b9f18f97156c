package timing;

import com.bitmovin.player.core.timeshift.MediaChunk;

/** A chunk with the time range it covers. */
public final class TimeRange {
    /**
     * The fields are final; the chunk is referenced, not copied.
     */
    public final MediaChunk chunk;
    public final long startTime;
    public final long endTime;

    public TimeRange(MediaChunk chunk, long startTime, long endTime) {
        this.chunk = chunk;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
