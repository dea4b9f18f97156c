/*
 * Converts SourceEvent.DurationChanged events to and from a structure holding two doubles, "from"
 * and "to", at element indices 0 and 1. serialize writes both with the primitive double calls.
 * deserialize reads elements in the order the decoder reports them, tracks which were seen in a
 * bit mask, and constructs the event only when both are present. Both directions take element
 * names and indices from the shared descriptor built in the static block.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.SourceEvent;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DurationChangedSerializer implements KSerializer {
    public static final DurationChangedSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DurationChangedSerializer obj = new DurationChangedSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor obj2 = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.DurationChanged", null, 2);
        // Both elements are non-optional, so the input may leave out neither of them.
        obj2.addElement("from", false);
        obj2.addElement("to", false);
        descriptor = obj2;
    }

    private DurationChangedSerializer() {}

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SourceEvent.DurationChanged changed = (SourceEvent.DurationChanged)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(changed, "value");
        final CompositeEncoder beginStructure = encoder.beginStructure(DurationChangedSerializer.descriptor);
        beginStructure.encodeDoubleElement(DurationChangedSerializer.descriptor, 0, changed.from);
        beginStructure.encodeDoubleElement(DurationChangedSerializer.descriptor, 1, changed.to);
        beginStructure.endStructure(DurationChangedSerializer.descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor frameworkDescriptor = DurationChangedSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(frameworkDescriptor);
        beginStructure.decodeSequentially();
        boolean someCondition = true;
        int bitMask = 0;
        // These zero starting values never reach the event. Each is either overwritten by a
        // decoded element, or the missing-field check below throws.
        double firstDouble = 0;
        double secondDouble = 0;
        while (someCondition) {

            final int index = beginStructure.decodeElementIndex(frameworkDescriptor);
            if (index == -1) {
                someCondition = false;
                continue;
            }
            if (index == 0) {
                firstDouble = beginStructure.decodeDoubleElement(frameworkDescriptor, 0);
                // Bit 1 records "from" and bit 2 records "to". Reading the same element twice
                // overwrites the value and sets the same bit again.
                bitMask |= 1;
                continue;
            }
            if (index == 1) {
                secondDouble = beginStructure.decodeDoubleElement(frameworkDescriptor, 1);
                bitMask |= 2;
                continue;
            }
            throw new UnknownFieldException(index);
        }

        beginStructure.endStructure(frameworkDescriptor);
        // Example: input {"to": 12.5} leaves bitMask at 2, and 2 & 3 = 2 differs from 3, so the
        // call reports "from" as missing. That call always throws, which makes the following throw
        // unreachable.
        if (3 != (bitMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 3, frameworkDescriptor);
            throw new KotlinNothingValueException();
        } else {
            return new SourceEvent.DurationChanged(firstDouble, secondDouble);
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DurationChangedSerializer.descriptor;
    }
}
