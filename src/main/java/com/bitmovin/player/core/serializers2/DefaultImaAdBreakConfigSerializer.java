/*
 * Encodes a DefaultImaAdBreakConfig by building an ImaAdBreakSurrogate from it and passing that to
 * the surrogate's serializer. DESCRIPTOR is taken from the surrogate serializer, so formats see
 * the surrogate's shape. Decoding is not supported and throws NotImplementedError.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.core.advertising.DefaultImaAdBreakConfig;

import app.surrogate.ImaAdBreakSurrogate;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.NotImplementedError;

/**
 * Writes DefaultImaAdBreakConfig as an ImaAdBreakSurrogate. It copies tag, replaceContentDuration,
 * skippableAfter, id, position and fallbackTags.
 */
public final class DefaultImaAdBreakConfigSerializer implements KSerializer {
    public static final DefaultImaAdBreakConfigSerializer INSTANCE = new DefaultImaAdBreakConfigSerializer();
    /**
     * Reading the descriptor through the companion's serializer keeps this serializer's
     * description identical to the structure that serialize actually writes.
     */
    public static final SerialDescriptor DESCRIPTOR = ImaAdBreakSurrogate.Companion.serializer().getDescriptor();

    private DefaultImaAdBreakConfigSerializer() {
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter((DefaultImaAdBreakConfig) value, "value");
        Object companion = ImaAdBreakSurrogate.Companion;
        DefaultImaAdBreakConfig adBreakConfig = (DefaultImaAdBreakConfig) value;
        // replaceContentDuration is read through its getter, while the other five values are read
        // directly from fields. Their constructor order is tag, replaceContentDuration,
        // skippableAfter, id, position, fallbackTags.
        encoder.encodeSerializableValue(ImaAdBreakSurrogate.Companion.serializer(), new ImaAdBreakSurrogate(adBreakConfig.tag, adBreakConfig.getReplaceContentDuration(), adBreakConfig.skippableAfter, adBreakConfig.id, adBreakConfig.position, adBreakConfig.fallbackTags));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new NotImplementedError("Deserializing DefaultImaAdBreakConfig is not implemented");
    }
}
