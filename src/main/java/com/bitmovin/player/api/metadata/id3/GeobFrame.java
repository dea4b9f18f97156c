/*
 * Holds one encapsulated-object frame, storing each field as passed with no checks.
 */
package com.bitmovin.player.api.metadata.id3;

/** A general encapsulated object (GEOB) frame. */
public final class GeobFrame extends Id3Frame {
    public final String mimeType;
    public final String filename;
    public final String description;
    /**
     * This is the caller's byte array, not a copy.
     */
    public final byte[] data;

    public GeobFrame(String mimeType, String filename, String description, byte[] data, String id, String type) {
        super(id, type);
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }
}
