/*
 * Serializes PlayerEvent.DvrWindowExceeded, an event that carries no data, as an empty structure,
 * and rebuilds a fresh event from one. The descriptor declares zero elements, so the encoded form
 * is only the opening and closing of a structure. Decoding accepts nothing inside it.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DvrWindowExceededSerializer implements KSerializer {
    public static final DvrWindowExceededSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DvrWindowExceededSerializer obj = new DvrWindowExceededSerializer();
        INSTANCE = obj;
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.DvrWindowExceeded", null, 0);
    }

    private DvrWindowExceededSerializer() {}

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter((PlayerEvent.DvrWindowExceeded)value, "value");
        // beginStructure and endStructure must still be called as a pair so that formats emit a
        // well-formed empty object, such as {} in JSON.
        encoder.beginStructure(DvrWindowExceededSerializer.descriptor).endStructure(DvrWindowExceededSerializer.descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor frameworkDescriptor = DvrWindowExceededSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(frameworkDescriptor);
        beginStructure.decodeSequentially();
        boolean someCondition = true;
        while (someCondition) {
            // With zero declared elements, the only accepted index is -1, meaning the structure
            // ended. Any other index throws UnknownFieldException, so an input carrying a field
            // does not decode.
            final int index = beginStructure.decodeElementIndex(frameworkDescriptor);
            if (index == -1) {
                someCondition = false;
                continue;
            }
            throw new UnknownFieldException(index);
        }

        beginStructure.endStructure(frameworkDescriptor);
        // A new event is created on each call, since there are no fields to restore.
        return new PlayerEvent.DvrWindowExceeded();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DvrWindowExceededSerializer.descriptor;
    }
}
