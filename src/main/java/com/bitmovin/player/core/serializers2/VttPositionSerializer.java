/*
 * Encodes a VttPosition as a bare value rather than a structure: a PositionValue becomes its
 * double, and any other VttPosition becomes the string "auto". The descriptor is taken from
 * VttPosition's own companion serializer.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.media.subtitle.vtt.VttPosition;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public final class VttPositionSerializer implements KSerializer {
    public static final VttPositionSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        INSTANCE = new VttPositionSerializer();
        descriptor = VttPosition.Companion.serializer().getDescriptor();
    }

    private VttPositionSerializer() {
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        // The encoded type depends on the case (a number for PositionValue, a string otherwise),
        // so readers of the output must accept both.
        if (o instanceof VttPosition.PositionValue) {
            encoder.encodeDouble(((VttPosition.PositionValue)o).value);
        }
        else {
            encoder.encodeString("auto");
        }
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new NotImplementedError("Deserializing VttPosition not implemented");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return VttPositionSerializer.descriptor;
    }
}
