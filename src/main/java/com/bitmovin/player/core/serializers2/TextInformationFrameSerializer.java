/*
 * Writes a TextInformationFrame by copying its description, value, id and type into a
 * TextInformationFrameSurrogate and encoding that surrogate. The descriptor is taken from the
 * surrogate's serializer, so formats see the surrogate's four-element shape. Serialization works
 * in one direction only: deserialize throws NotImplementedError after its null check.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.TextInformationFrameSurrogate;

import com.bitmovin.player.api.metadata.id3.TextInformationFrame;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TextInformationFrameSerializer implements KSerializer {
    /**
     * Shared stateless instance; the constructor is private.
     */
    public static final TextInformationFrameSerializer INSTANCE;

    public static final SerialDescriptor descriptor;

    static {
        TextInformationFrameSerializer serializer = new TextInformationFrameSerializer();
        INSTANCE = serializer;
        // The descriptor is borrowed rather than declared, so it stays identical to what serialize
        // actually emits.
        descriptor = TextInformationFrameSurrogate.Companion.serializer().getDescriptor();
    }

    private TextInformationFrameSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Any attempt to decode this type ends here with an error instead of a value.
        throw new NotImplementedError("Deserializing of TextInformationFrame not implemented");
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        TextInformationFrame value = (TextInformationFrame) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Arguments follow the surrogate's element order: description, value, id, type.
        TextInformationFrameSurrogate surrogate = new TextInformationFrameSurrogate(value.description, value.value, value.id, value.type);
        // Encoding is delegated in full, so the output is exactly the surrogate's structure.
        encoder.encodeSerializableValue(TextInformationFrameSurrogate.Companion.serializer(), surrogate);
    }
}
