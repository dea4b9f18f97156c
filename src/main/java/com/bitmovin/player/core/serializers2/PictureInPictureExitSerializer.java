/*
 * Converts PlayerEvent.PictureInPictureExit, an event with no data, to and from an empty
 * kotlinx.serialization structure. The static block sets up the sole instance and a descriptor
 * with zero elements. serialize writes only the structure's opening and closing. deserialize
 * throws if any element index appears before the end marker, and otherwise creates a new event.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PictureInPictureExitSerializer implements KSerializer {
    /**
     * Stateless singleton; the private constructor means this is the only instance.
     */
    public static final PictureInPictureExitSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PictureInPictureExitSerializer serializer = new PictureInPictureExitSerializer();
        INSTANCE = serializer;

        // The event name, a null GeneratedSerializer and an element count of 0 fully describe this
        // shape.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "com.bitmovin.player.api.event.PlayerEvent.PictureInPictureExit",
                null,
                0);

        descriptor = desc;
    }

    private PictureInPictureExitSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();

        boolean reading = true;
        while (reading) {
            // Since no elements exist, the first index must be -1; any other value is reported as
            // an unknown field.
            index = composite.decodeElementIndex(desc);
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
            reading = false;
        }
        composite.endStructure(desc);
        // The event is created without arguments because nothing was read from the input.
        return new PlayerEvent.PictureInPictureExit();
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        PlayerEvent.PictureInPictureExit value = (PlayerEvent.PictureInPictureExit) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // The empty begin/end pair still yields an empty object in structured formats.
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.endStructure(desc);
    }
}
