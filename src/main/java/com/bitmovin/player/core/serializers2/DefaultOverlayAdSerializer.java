/*
 * Writes a DefaultOverlayAd by copying its fields into a DefaultOverlayAdSurrogate and encoding
 * that with the surrogate's serializer; reading back is not supported. The descriptor comes from
 * the surrogate serializer, so the shape reported to formats matches what serialize writes.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.core.ads.DefaultOverlayAd;

import app.surrogate.DefaultOverlayAdSurrogate;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.NotImplementedError;

public final class DefaultOverlayAdSerializer implements KSerializer {
    public static final DefaultOverlayAdSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        DefaultOverlayAdSerializer defaultOverlayAdSerializer = new DefaultOverlayAdSerializer();
        INSTANCE = defaultOverlayAdSerializer;
        // Reusing the surrogate's descriptor keeps getDescriptor in line with the surrogate-shaped
        // output of serialize.
        descriptor = DefaultOverlayAdSurrogate.Companion.serializer().getDescriptor();
    }

    private DefaultOverlayAdSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Any decode attempt fails with NotImplementedError once the null check passes, which
        // makes this serializer write-only.
        throw new NotImplementedError("Deserializing DefaultOverlayAd not implemented");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DefaultOverlayAd defaultOverlayAd = (DefaultOverlayAd) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(defaultOverlayAd, "value");
        // Seven fields are copied positionally in the order width, height, isLinear, id,
        // mediaFileUrl, clickThroughUrl, data, following the surrogate constructor's parameter
        // order.
        encoder.encodeSerializableValue(DefaultOverlayAdSurrogate.Companion.serializer(), new DefaultOverlayAdSurrogate(defaultOverlayAd.width, defaultOverlayAd.height, defaultOverlayAd.isLinear, defaultOverlayAd.id, defaultOverlayAd.mediaFileUrl, defaultOverlayAd.clickThroughUrl, defaultOverlayAd.data));
    }
}
