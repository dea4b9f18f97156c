package com.bitmovin.player.api.metadata.scte;

/** A SCTE-35 marker from an HLS tag: attribute key, value and metadata type. */
public final class ScteMessage implements com.bitmovin.player.api.metadata.Metadata.Entry {
    public final String key;
    public final String value;
    public final String type;

    public ScteMessage(String key, String value, String type) {
        // Key and value are stored as given. Nothing here parses the marker's contents.
        this.key = key;
        this.value = value;
        this.type = type;
    }
}
