/*
 * Encodes and decodes the field-less PlayerEvent.Active with kotlinx.serialization as an empty
 * structure. The static block builds the only instance and a descriptor with zero elements.
 * serialize opens a structure and closes it again at once. deserialize accepts only a structure
 * that ends straight away, then builds a new event.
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

public final class ActiveSerializer implements KSerializer {
    /**
     * Stateless shared instance; the private constructor keeps it the only one.
     */
    public static final ActiveSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ActiveSerializer serializer = new ActiveSerializer();
        INSTANCE = serializer;
        // No elements and a null GeneratedSerializer are registered, so the serial name is the
        // only schema information a format receives.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Active", null, 0);
        descriptor = desc;
    }

    private ActiveSerializer() {
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        boolean reading = true;
        while (reading) {
            // With zero elements, the only acceptable index is -1, the end marker; any other index
            // means the input carries something this type cannot hold.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
            reading = false;
        }
        composite.endStructure(desc);
        // Nothing was read into state, so the event is built with its no-argument constructor.
        return new PlayerEvent.Active();
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        PlayerEvent.Active value = (PlayerEvent.Active) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Nothing sits between beginStructure and endStructure, but the pair is still needed so
        // that formats such as JSON emit an empty object rather than nothing.
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.endStructure(desc);
    }
}
