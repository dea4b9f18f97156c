/*
 * Holds one link frame's description and url as given, with id and type passed up to Id3Frame.
 */
package com.bitmovin.player.api.metadata.id3;

/** A URL link (W___) frame. */
public final class UrlLinkFrame extends Id3Frame {
    public final String description;
    public final String url;

    public UrlLinkFrame(String description, String url, String id, String type) {
        super(id, type);
        this.description = description;
        this.url = url;
    }
}
