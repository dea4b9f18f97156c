/*
 * Encodes a UrlLinkFrame by copying its description, url, id and type into a UrlLinkFrameSurrogate
 * and delegating to that surrogate's serializer. The reported descriptor comes from the same
 * surrogate serializer, so the declared schema matches what is written.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.metadata.id3.UrlLinkFrame;

import app.surrogate.UrlLinkFrameSurrogate;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UrlLinkFrameSerializer implements KSerializer {

    public static final UrlLinkFrameSerializer INSTANCE = new UrlLinkFrameSerializer();

    /**
     * Fetched once at class load; this class defines no elements of its own.
     */
    public static final SerialDescriptor descriptor = UrlLinkFrameSurrogate.Companion.serializer().getDescriptor();

    private UrlLinkFrameSerializer() {
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        UrlLinkFrame value = (UrlLinkFrame) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        // Arguments follow the order of the surrogate's descriptor elements: description, url, id,
        // type.
        UrlLinkFrameSurrogate surrogate = new UrlLinkFrameSurrogate(value.description, value.url, value.id, value.type);
        encoder.encodeSerializableValue(UrlLinkFrameSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new NotImplementedError("Deserializing of UrlLinkFrame not implemented");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
