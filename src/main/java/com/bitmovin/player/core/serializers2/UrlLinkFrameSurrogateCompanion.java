/*
 * Supplies the UrlLinkFrameSurrogate serializer singleton; UrlLinkFrameSurrogateSerializer reads
 * the surrogate's Companion field as this type.
 */
package com.bitmovin.player.core.serializers2;
import kotlinx.serialization.KSerializer;

public final class UrlLinkFrameSurrogateCompanion {
    // the argument is only a marker
    public UrlLinkFrameSurrogateCompanion(int marker) {
        this();
    }

    private UrlLinkFrameSurrogateCompanion() {
    }

    public final KSerializer serializer() {
        return UrlLinkFrameSurrogateSerializer.INSTANCE;
    }
}
