/*
 * Maps ViewingDirection to and from a ViewingDirectionSurrogate carrying pitch, roll and yaw. The
 * descriptor is borrowed from the surrogate's serializer. Both directions delegate the wire format
 * to that serializer and only copy the three values across, so the encoded shape is the
 * surrogate's.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.ViewingDirectionSurrogate;

import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ViewingDirectionSerializer implements KSerializer {
    /**
     * Shared stateless instance; the private constructor prevents others.
     */
    public static final ViewingDirectionSerializer INSTANCE;

    public static final SerialDescriptor descriptor;

    static {
        ViewingDirectionSerializer serializer = new ViewingDirectionSerializer();
        INSTANCE = serializer;
        // Using the surrogate's descriptor keeps the declared shape identical to what encoding and
        // decoding actually use.
        descriptor = ViewingDirectionSurrogate.Companion.serializer().getDescriptor();
    }

    private ViewingDirectionSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The surrogate serializer reads the structure; this method only converts the result.
        ViewingDirectionSurrogate surrogate = (ViewingDirectionSurrogate) decoder.decodeSerializableValue(ViewingDirectionSurrogate.Companion.serializer());
        // Values are passed in the order pitch, roll, yaw, the same order used when building the
        // surrogate in serialize.
        return new ViewingDirection(surrogate.pitch, surrogate.roll, surrogate.yaw);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        ViewingDirection value = (ViewingDirection) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        ViewingDirectionSurrogate surrogate = new ViewingDirectionSurrogate(value.pitch, value.roll, value.yaw);
        encoder.encodeSerializableValue(ViewingDirectionSurrogate.Companion.serializer(), surrogate);
    }
}
