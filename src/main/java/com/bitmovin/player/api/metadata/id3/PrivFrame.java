package com.bitmovin.player.api.metadata.id3;

/** A private (PRIV) frame: its owner and private data. */
public final class PrivFrame extends Id3Frame {
    public final String owner;
    public final byte[] data;

    public PrivFrame(String owner, byte[] data, String id, String type) {
        super(id, type);
        this.owner = owner;
        // The private bytes are shared with the caller, not copied.
        this.data = data;
    }
}
