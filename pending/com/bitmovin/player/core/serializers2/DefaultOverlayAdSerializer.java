package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.core.ads.DefaultOverlayAd;
import com.horcrux.svg.g1_2;

import descriptors.Descriptor;
import encoding.Decoder;
import encoding.Encoder;
import runtime.KotlinChecks;
import serialization.Serializer;
import app.surrogate.DefaultOverlayAdSurrogate;

/**
 * Write-only: DefaultOverlayAd is encoded through DefaultOverlayAdSurrogate, whose descriptor it
 * reuses.
 */
public final class DefaultOverlayAdSerializer implements Serializer {
    public static final DefaultOverlayAdSerializer INSTANCE;
    public static final Descriptor descriptor;

    static {
        DefaultOverlayAdSerializer defaultOverlayAdSerializer = new DefaultOverlayAdSerializer();
        INSTANCE = defaultOverlayAdSerializer;
        descriptor = DefaultOverlayAdSurrogate.Companion.serializer().getDescriptor();
    }

    private DefaultOverlayAdSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Always throws, so any attempt to decode this type fails.
        throw g1_2.i(decoder, "decoder", "Deserializing DefaultOverlayAd not implemented");
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DefaultOverlayAd defaultOverlayAd = (DefaultOverlayAd) obj;
        KotlinChecks.checkParameterNotNull(encoder, "encoder");
        KotlinChecks.checkParameterNotNull(defaultOverlayAd, "value");
        // All seven fields, including data and isLinear, are copied into the surrogate in
        // constructor order.
        encoder.encodeSerializableValue(DefaultOverlayAdSurrogate.Companion.serializer(), new DefaultOverlayAdSurrogate(defaultOverlayAd.width, defaultOverlayAd.height, defaultOverlayAd.id, defaultOverlayAd.mediaFileUrl, defaultOverlayAd.clickThroughUrl, defaultOverlayAd.data, defaultOverlayAd.isLinear));
    }
}
