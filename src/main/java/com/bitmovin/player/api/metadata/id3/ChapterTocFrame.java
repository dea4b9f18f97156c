/*
 * Holds one table-of-contents frame, with id and type passed up to Id3Frame and every other field
 * stored as given.
 */
package com.bitmovin.player.api.metadata.id3;

/** A table of contents (CTOC) frame: the chapters it lists and its sub-frames. */
public final class ChapterTocFrame extends Id3Frame {
    public final String elementId;
    public final boolean isRoot;
    public final boolean isOrdered;
    /**
     * Child entries are element id strings that name other chapter or table-of-contents frames;
     * they are not the frame objects themselves.
     */
    public final String[] children;
    public final Id3Frame[] subFrames;
    /**
     * This count is not checked against subFrames.length.
     */
    public final int subFrameCount;

    public ChapterTocFrame(String elementId, boolean isRoot, boolean isOrdered, String[] children, Id3Frame[] subFrames, int subFrameCount, String id, String type) {
        super(id, type);
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.children = children;
        this.subFrames = subFrames;
        this.subFrameCount = subFrameCount;
    }
}
