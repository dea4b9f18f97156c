/*
 * Holds one attached-picture frame. id and type go up to Id3Frame, and the other fields are stored
 * exactly as passed.
 */
package com.bitmovin.player.api.metadata.id3;

/** An attached picture (APIC) frame. */
public final class ApicFrame extends Id3Frame {
    public final String mimeType;
    public final String description;
    public final int pictureType;
    /**
     * The constructor keeps the caller's byte array, not a copy of it.
     */
    public final byte[] pictureData;

    public ApicFrame(String mimeType, String description, int pictureType, byte[] pictureData, String id, String type) {
        super(id, type);
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }
}
