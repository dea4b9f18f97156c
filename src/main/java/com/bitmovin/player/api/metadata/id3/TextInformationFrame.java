/*
 * Holds one text frame's description and value as given, with id and type passed up to Id3Frame.
 */
package com.bitmovin.player.api.metadata.id3;

/** A text information (T___) frame. */
public final class TextInformationFrame extends Id3Frame {
    public final String description;
    public final String value;

    public TextInformationFrame(String description, String value, String id, String type) {
        super(id, type);
        this.description = description;
        this.value = value;
    }
}
