package com.bitmovin.player.api.metadata.id3;

/** An ID3 frame of timed metadata: its four-letter frame id and the metadata type it came with. */
public abstract class Id3Frame implements com.bitmovin.player.api.metadata.Metadata.Entry {
    public final String id;
    public final String type;

    /**
     * Protected, so only subclasses build frames, each passing its frame id and type up.
     */
    protected Id3Frame(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
