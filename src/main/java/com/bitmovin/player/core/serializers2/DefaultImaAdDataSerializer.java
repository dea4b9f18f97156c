/*
 * Encodes DefaultImaAdData by copying its fields into an AdDataSurrogate and delegating to that
 * surrogate's serializer, so the output has whatever shape AdDataSurrogate defines. The descriptor
 * comes from the same surrogate serializer, which keeps getDescriptor consistent with what
 * serialize actually writes. Decoding is rejected with NotImplementedError.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.core.ima.DefaultImaAdData;

import app.surrogate.AdDataSurrogate;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DefaultImaAdDataSerializer implements KSerializer {
    public static final DefaultImaAdDataSerializer INSTANCE = new DefaultImaAdDataSerializer();
    public static final SerialDescriptor descriptor = AdDataSurrogate.Companion.serializer().getDescriptor();

    private DefaultImaAdDataSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DefaultImaAdData imaAdData = (DefaultImaAdData) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(imaAdData, "value");
        // Arguments are positional, so their order must follow AdDataSurrogate's constructor;
        // swapping two fields of the same type would still compile but put values in the wrong
        // fields.
        AdDataSurrogate surrogate = new AdDataSurrogate(imaAdData.mimeType, imaAdData.bitrate, imaAdData.minBitrate, imaAdData.maxBitrate, imaAdData.dealId, imaAdData.traffickingParameters, imaAdData.adTitle, imaAdData.adSystem, imaAdData.wrapperAdIds, imaAdData.adDescription, imaAdData.advertiser, imaAdData.apiFramework, imaAdData.creative, imaAdData.mediaFileId, imaAdData.deliveryType, imaAdData.codec, imaAdData.minSuggestedDuration, imaAdData.pricing, imaAdData.survey);
        encoder.encodeSerializableValue(AdDataSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The decoder is never read, so every attempt to decode this type ends here.
        throw new NotImplementedError("Deserializing DefaultImaAdData not implemented");
    }
}
