/*
 * Holds one chapter frame. Its nested frames are themselves Id3Frame values, so a chapter can
 * carry frames of any kind inside it.
 */
package com.bitmovin.player.api.metadata.id3;

/** A chapter (CHAP) frame: times in ms, byte offsets, and its own sub-frames. */
public final class ChapterFrame extends Id3Frame {
    public final String chapterId;
    /**
     * Times are int milliseconds, while the byte offsets are long.
     */
    public final int startTimeMs;
    public final int endTimeMs;
    public final long startOffset;
    public final long endOffset;
    public final Id3Frame[] subFrames;
    /**
     * The constructor does not compare this count with subFrames.length; both are stored as
     * passed.
     */
    public final int subFrameCount;

    public ChapterFrame(String chapterId, int startTimeMs, int endTimeMs, long startOffset, long endOffset, Id3Frame[] subFrames, int subFrameCount, String id, String type) {
        super(id, type);
        this.chapterId = chapterId;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
        this.subFrameCount = subFrameCount;
    }
}
