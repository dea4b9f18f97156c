/*
 * Maps the data-less PlayerEvent.CastPlaying to and from an empty kotlinx.serialization structure.
 * The static block creates the shared instance and a zero-element descriptor named after the
 * event, and both directions use them. Encoding writes only the structure's opening and closing.
 * Decoding rejects any element index before the end marker and then returns a fresh event.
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

public final class CastPlayingSerializer implements KSerializer {
    /**
     * Single stateless instance; nothing else can be built because the constructor is private.
     */
    public static final CastPlayingSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CastPlayingSerializer serializer = new CastPlayingSerializer();
        INSTANCE = serializer;

        // Element count 0 and no GeneratedSerializer, so the descriptor describes an object with
        // no properties.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastPlaying", null, 0);

        descriptor = desc;
    }

    private CastPlayingSerializer() {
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
            // A first index other than -1 (end of structure) cannot belong to a zero-element
            // descriptor and is turned into an UnknownFieldException.
            index = composite.decodeElementIndex(desc);
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
            reading = false;
        }
        composite.endStructure(desc);
        // No fields are decoded, so the event comes from its no-argument constructor.
        return new PlayerEvent.CastPlaying();
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        PlayerEvent.CastPlaying value = (PlayerEvent.CastPlaying) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // The begin/end pair with nothing between them gives formats an empty object, for example
        // {} in JSON.
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.endStructure(desc);
    }
}
