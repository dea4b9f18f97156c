/*
 * Writes and reads PlayerEvent.Destroy as a structure with no elements, so the encoded form
 * carries nothing beyond the structure's boundaries. Decoding accepts only an immediate end of
 * structure and returns a newly constructed Destroy on each call.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PlayerDestroyEventSerializer implements KSerializer {
    public static final PlayerDestroyEventSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final PlayerDestroyEventSerializer instance = new PlayerDestroyEventSerializer();
        INSTANCE = instance;
        // The element count is 0 and there are no addElement calls, so any element index the
        // decoder reports is unknown.
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Destroy", null, 0);
    }

    private PlayerDestroyEventSerializer() {
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final PluginGeneratedSerialDescriptor descriptor = PlayerDestroyEventSerializer.descriptor;
        // The structure is still opened and closed so that the encoded form is an empty structure
        // rather than no value at all.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = PlayerDestroyEventSerializer.descriptor;
        final CompositeDecoder structure = decoder.beginStructure(descriptor);
        structure.decodeSequentially();
        int reading = 1;
        while (reading != 0) {
            final int index = structure.decodeElementIndex(descriptor);
            if (index != -1) {
                // The first index other than -1 throws, so on valid input the loop runs only once.
                throw new UnknownFieldException(index);
            }
            reading = 0;
        }
        structure.endStructure(descriptor);
        return new PlayerEvent.Destroy();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return PlayerDestroyEventSerializer.descriptor;
    }
}
