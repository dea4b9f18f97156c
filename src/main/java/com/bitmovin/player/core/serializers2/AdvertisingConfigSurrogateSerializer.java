/*
 * Writes and reads AdvertisingConfigSurrogate as a two-element structure. Element 0 is schedule,
 * handled by ScheduleSurrogateSerializer, and element 1 is imaUiElements, a nullable list handled
 * by the surrogate's own child serializer. The static DESCRIPTOR fixes the element names in index
 * order, and serialize, deserialize and childSerializers all address elements by those same
 * indices. Decoding collects each element as its index arrives and records which ones were seen in
 * a bit mask that is passed to the surrogate's constructor.
 */
package com.bitmovin.player.core.serializers2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import app.surrogate.AdvertisingConfigSurrogate;
import app.surrogate.ScheduleSurrogate;
import app.surrogate.ScheduleSurrogateSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class AdvertisingConfigSurrogateSerializer implements GeneratedSerializer {
    public static final AdvertisingConfigSurrogateSerializer INSTANCE = new AdvertisingConfigSurrogateSerializer();
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // INSTANCE is declared above this block and static initialisers run in text order, so the
        // descriptor receives a non-null serializer to take its child descriptors from.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.AdvertisingConfigSurrogate", INSTANCE, 2);
        // Both elements are marked non-optional. addElement hands out indices in call order, 0
        // then 1, and every index used below depends on that order.
        descriptor.addElement("schedule", false);
        descriptor.addElement("imaUiElements", false);
        DESCRIPTOR = descriptor;
    }

    private AdvertisingConfigSurrogateSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        KSerializer[] serializers = AdvertisingConfigSurrogate.childSerializers;
        composite.decodeSequentially();
        boolean reading = true;
        List list = null;
        ScheduleSurrogate scheduleSurrogate = null;
        int mask = 0;
        while (reading) {
            // Indices arrive in whatever order the input holds them. A result of -1 is
            // CompositeDecoder.DECODE_DONE and ends the loop.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                scheduleSurrogate = (ScheduleSurrogate) composite.decodeSerializableElement(descriptor, 0, ScheduleSurrogateSerializer.INSTANCE, scheduleSurrogate);
                mask |= 1;
            } else if (index == 1) {
                list = (List) composite.decodeNullableSerializableElement(descriptor, 1, serializers[1], list);
                mask |= 2;
            } else {
                // Any index other than 0 or 1 cannot belong to this descriptor, so decoding aborts
                // with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // Bit 0 means schedule was read and bit 1 means imaUiElements was read. Both present gives
        // 3, schedule alone gives 1, and an element that was not read is passed as null.
        return new AdvertisingConfigSurrogate(mask, scheduleSurrogate, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = AdvertisingConfigSurrogate.childSerializers;
        // Entries must follow the descriptor's indices. Entry 0 is the schedule serializer, and
        // entry 1 wraps the surrogate's list serializer so that a null list is accepted.
        return new KSerializer[]{ScheduleSurrogateSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializers[1])};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AdvertisingConfigSurrogate configSurrogate = (AdvertisingConfigSurrogate) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(configSurrogate, "value");
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        AdvertisingConfigSurrogateCompanion companion = AdvertisingConfigSurrogate.Companion;
        // This cast succeeds only when beginStructure returns a CompositeEncoder. Any other CompositeEncoder
        // throws ClassCastException.
        CompositeEncoder structureEncoder = composite;
        // Elements are written in index order. schedule goes through the non-null path and
        // imaUiElements through the nullable one, matching childSerializers.
        structureEncoder.encodeSerializableElement(descriptor, 0, ScheduleSurrogateSerializer.INSTANCE, configSurrogate.schedule);
        structureEncoder.encodeNullableSerializableElement(descriptor, 1, AdvertisingConfigSurrogate.childSerializers[1], configSurrogate.imaUiElements);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);    }
}
