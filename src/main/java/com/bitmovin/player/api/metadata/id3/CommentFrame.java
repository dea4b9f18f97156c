/*
 * Holds one comment frame's language, description and text as given, with id and type passed up to
 * Id3Frame.
 */
package com.bitmovin.player.api.metadata.id3;

/** A comment (COMM) frame. */
public final class CommentFrame extends Id3Frame {
    public final String language;
    public final String description;
    public final String text;

    public CommentFrame(String language, String description, String text, String id, String type) {
        super(id, type);
        this.language = language;
        this.description = description;
        this.text = text;
    }
}
