package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.core.ima.DefaultImaAdData;

import surrogates.DefaultImaAdDataSurrogate;

/**
 * Writes DefaultImaAdData as a DefaultImaAdDataSurrogate, so the written shape is whatever the
 * surrogate serializer defines.
 */
public final class DefaultImaAdDataSerializer implements tl.c {
    public static final DefaultImaAdDataSerializer INSTANCE = new DefaultImaAdDataSerializer();
    /**
     * Taken from the surrogate serializer so that the reported shape matches what the encoder
     * writes.
     */
    public static final ul.g_2 descriptor = DefaultImaAdDataSurrogate.Companion.serializer().getDescriptor();

    private DefaultImaAdDataSerializer() {
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void a(vl.d_2 encoder, Object value) {
        DefaultImaAdData imaAdData = (DefaultImaAdData) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(imaAdData, "value");
        // These arguments are positional. Their order must follow the surrogate constructor, or
        // values land in the wrong fields.
        DefaultImaAdDataSurrogate surrogate = new DefaultImaAdDataSurrogate(imaAdData.pricing, imaAdData.survey, imaAdData.adSystem, imaAdData.advertiser, imaAdData.creative, imaAdData.deliveryType, imaAdData.minSuggestedDuration, imaAdData.bitrate, imaAdData.minBitrate, imaAdData.maxBitrate, imaAdData.mimeType, imaAdData.dealId, imaAdData.traffickingParameters, imaAdData.adDescription, imaAdData.adTitle, imaAdData.apiFramework, imaAdData.mediaFileId, imaAdData.codec, imaAdData.wrapperAdIds);
        encoder.k(DefaultImaAdDataSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public final Object b(vl.c decoder) {
        throw com.horcrux.svg.g1_2.i(decoder, "decoder", "Deserializing DefaultImaAdData not implemented");
    }
}
