/*
 * Encodes DefaultLinearAd by copying its fields into a DefaultLinearAdSurrogate and letting that
 * surrogate's serializer write it. The descriptor is taken from the same surrogate serializer, so
 * it describes exactly what serialize produces. Decoding is rejected with NotImplementedError.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.core.ads.DefaultLinearAd;

import app.surrogate.DefaultLinearAdSurrogate;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DefaultLinearAdSerializer implements KSerializer {
    public static final DefaultLinearAdSerializer INSTANCE = new DefaultLinearAdSerializer();
    public static final SerialDescriptor descriptor = DefaultLinearAdSurrogate.Companion.serializer().getDescriptor();

    private DefaultLinearAdSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DefaultLinearAd defaultLinearAd = (DefaultLinearAd) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(defaultLinearAd, "value");
        // Positional arguments must follow DefaultLinearAdSurrogate's constructor order; data is
        // passed through unchanged, so its encoding depends on the surrogate's field serializer.
        DefaultLinearAdSurrogate linearAdSurrogate = new DefaultLinearAdSurrogate(defaultLinearAd.width, defaultLinearAd.height, defaultLinearAd.isLinear, defaultLinearAd.id, defaultLinearAd.mediaFileUrl, defaultLinearAd.clickThroughUrl, defaultLinearAd.data, defaultLinearAd.duration, defaultLinearAd.skippableAfter);
        encoder.encodeSerializableValue(DefaultLinearAdSurrogate.Companion.serializer(), linearAdSurrogate);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The decoder is never consulted; any decode of this type fails here.
        throw new NotImplementedError("Deserializing DefaultLinearAd not implemented");
    }
}
