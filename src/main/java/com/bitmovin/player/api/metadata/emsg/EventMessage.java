/*
 * Holds one event message as a fixed value inside a Metadata entry list, with every field assigned
 * as given and nothing checked.
 */
package com.bitmovin.player.api.metadata.emsg;

/** A DASH event message (emsg box). */
public final class EventMessage implements com.bitmovin.player.api.metadata.Metadata.Entry {
    public final String schemeIdUri;
    public final String value;
    /**
     * durationMs is a boxed Long and may be null, unlike the primitive id.
     */
    public final Long durationMs;
    public final long id;
    /**
     * This is the caller's array itself, not a copy.
     */
    public final byte[] messageData;
    public final String type;

    public EventMessage(String schemeIdUri, String value, Long durationMs, long id, byte[] messageData, String type) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.messageData = messageData;
        this.type = type;
    }
}
