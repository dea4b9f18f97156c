/*
 * Encodes a live SynchronizationConfigEntry as a two-element structure: source as a string at
 * index 0 and method as a LiveSynchronizationMethod enum at index 1. deserialize reads elements in
 * the order the decoder reports, marks each in mask0, and constructs the entry only when both are
 * present. The enum serializer is created inline with the same serial name and constant list on
 * both paths, so the encoded form and the accepted values line up.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.live.LiveSynchronizationMethod;
import com.bitmovin.player.api.live.SynchronizationConfigEntry;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SynchronizationConfigEntrySerializer implements KSerializer {

    public static final SynchronizationConfigEntrySerializer INSTANCE = new SynchronizationConfigEntrySerializer();

    private SynchronizationConfigEntrySerializer() {}

    @Override
    public void serialize(Encoder encoder, Object value) {
        SynchronizationConfigEntry entry = (SynchronizationConfigEntry) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(entry, "value");

        final PluginGeneratedSerialDescriptor descriptor = SynchronizationConfigEntrySerializer.descriptor;

        CompositeEncoder output = encoder.beginStructure(descriptor);
        CompositeEncoder d0 = output;
        d0.encodeStringElement(descriptor, 0, entry.source);
        // createSimpleEnumSerializer builds a new enum serializer from
        // LiveSynchronizationMethod.values() on every call. Its element order follows that array,
        // so formats that store the enum by position would see any reordering of the constants.
        d0.encodeSerializableElement(descriptor, 1, EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.live.LiveSynchronizationMethod", LiveSynchronizationMethod.values()), entry.method);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        final PluginGeneratedSerialDescriptor descriptor = SynchronizationConfigEntrySerializer.descriptor;

        String source = null;
        // If either element is absent, the mask check throws before these nulls can reach the
        // constructor.
        LiveSynchronizationMethod method = null;

        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();

        boolean loop = true;
        int mask0 = 0;
        while (loop) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    source = input.decodeStringElement(descriptor, 0);
                    mask0 |= 1;
                    break;
                case 1:
                    // A constant that is not in values() makes the enum serializer throw, so
                    // unknown methods are rejected rather than mapped to null.
                    method = (LiveSynchronizationMethod) input.decodeSerializableElement(descriptor, 1, EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.live.LiveSynchronizationMethod", LiveSynchronizationMethod.values()), method);
                    mask0 |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);

        // both fields are required
        if ((mask0 & 3) != 3) {
            // For input carrying only source, mask0 is 1 and 1 & 3 = 1, so this throws
            // MissingFieldException for method.
            PluginExceptionsKt.throwMissingFieldException(mask0, 3, descriptor);
            throw null;
        }
        return new SynchronizationConfigEntry(source, method);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return SynchronizationConfigEntrySerializer.descriptor;
    }

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // These element names are the keys formats use, and their order must match the indices
        // that serialize and deserialize use.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.live.SynchronizationConfigEntry", null, 2);
        serialDescriptor.addElement("source", false);
        serialDescriptor.addElement("method", false);
        descriptor = serialDescriptor;
    }

}
