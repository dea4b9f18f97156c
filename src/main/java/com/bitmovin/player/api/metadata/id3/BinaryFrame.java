package com.bitmovin.player.api.metadata.id3;

/** A frame kept as its raw bytes. */
public final class BinaryFrame extends Id3Frame {
    public final byte[] data;

    public BinaryFrame(byte[] data, String id, String type) {
        super(id, type);
        // Kept as passed, not copied. The caller's array is shared.
        this.data = data;
    }
}
