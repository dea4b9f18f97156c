/*
 * Encodes and decodes ImaAdBreakSurrogate as a six-element structure whose element order is fixed
 * by the static descriptor. serialize writes replaceContentDuration, id, fallbackTags, position,
 * skippableAfter and tag at indices 0 to 5. deserialize reads them back in whatever order the
 * format reports, records each seen index as a bit in mask0, and passes that mask with the values
 * to the surrogate's constructor. The serializers for indices 2 and 5 come from
 * ImaAdBreakSurrogate.childSerializers, so serialize, deserialize and childSerializers() agree on
 * those element types.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.advertising.AdTag;

import app.surrogate.ImaAdBreakSurrogate;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AdBreakConfigSurrogateSerializer implements GeneratedSerializer {

    /**
     * Single shared instance. It is declared before the static block below, so it is already set
     * when the descriptor is built with it.
     */
    public static final AdBreakConfigSurrogateSerializer INSTANCE = new AdBreakConfigSurrogateSerializer();

    private AdBreakConfigSurrogateSerializer() {}

    @Override
    public void serialize(Encoder encoder, Object value) {
        ImaAdBreakSurrogate surrogate = (ImaAdBreakSurrogate) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(surrogate, "value");

        final PluginGeneratedSerialDescriptor descriptor = AdBreakConfigSurrogateSerializer.descriptor;

        CompositeEncoder output = encoder.beginStructure(descriptor);
        final AdBreakConfigSurrogateCompanion companion = ImaAdBreakSurrogate.Companion;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        KSerializer[] childSerializers = ImaAdBreakSurrogate.childSerializers;
        // Indices 0 and 4 are nullable doubles, so null is accepted here as well as a number.
        output.encodeNullableSerializableElement(descriptor, 0, doubleSerializer, surrogate.replaceContentDuration);
        CompositeEncoder d0 = output;
        d0.encodeStringElement(descriptor, 1, surrogate.id);
        // fallbackTags and tag use the surrogate's own element serializers at the same indices,
        // which keeps the written form identical to what deserialize reads back.
        d0.encodeSerializableElement(descriptor, 2, childSerializers[2], surrogate.fallbackTags);
        d0.encodeStringElement(descriptor, 3, surrogate.position);
        output.encodeNullableSerializableElement(descriptor, 4, doubleSerializer, surrogate.skippableAfter);
        d0.encodeSerializableElement(descriptor, 5, childSerializers[5], surrogate.tag);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        final PluginGeneratedSerialDescriptor descriptor = AdBreakConfigSurrogateSerializer.descriptor;

        // Every field starts null, so an element absent from the input reaches the constructor as
        // null with its mask bit unset.
        Double replaceContentDuration = null;
        String id = null;
        AdTag[] fallbackTags = null;
        String position = null;
        Double skippableAfter = null;
        AdTag tag = null;

        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] childSerializers = ImaAdBreakSurrogate.childSerializers;
        input.decodeSequentially();

        boolean loop = true;
        int mask0 = 0;
        while (loop) {
            // decodeElementIndex returns the next element's index, or -1 once the structure is
            // exhausted, which ends the loop.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    // The previous value is handed in so the format can merge or replace a
                    // repeated element. Bit 0 of mask0 records that index 0 was seen.
                    replaceContentDuration = (Double) input.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, replaceContentDuration);
                    mask0 |= 1;
                    break;
                case 1:
                    id = input.decodeStringElement(descriptor, 1);
                    mask0 |= 2;
                    break;
                case 2:
                    fallbackTags = (AdTag[]) input.decodeSerializableElement(descriptor, 2, childSerializers[2], fallbackTags);
                    // Each index i sets bit 1 << i. For example, a break with only id and tag
                    // present ends with mask0 = 2 | 32 = 34.
                    mask0 |= 4;
                    break;
                case 3:
                    position = input.decodeStringElement(descriptor, 3);
                    mask0 |= 8;
                    break;
                case 4:
                    DoubleSerializer serialDesc = DoubleSerializer.INSTANCE;
                    skippableAfter = (Double) input.decodeNullableSerializableElement(descriptor, 4, serialDesc, skippableAfter);
                    mask0 |= 16;
                    break;
                case 5:
                    tag = (AdTag) input.decodeSerializableElement(descriptor, 5, childSerializers[5], tag);
                    mask0 |= 32;
                    break;
                // Indices beyond 5 have no slot in the descriptor and are rejected.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);

        // the surrogate's constructor validates the seen-fields mask itself
        return new ImaAdBreakSurrogate(mask0, replaceContentDuration, id, fallbackTags, position, skippableAfter, tag);
    }

    /**
     * Returns element serializers in descriptor order. Indices 0 and 4 are wrapped with
     * getNullable to match the nullable encode and decode calls, and indices 2 and 5 reuse the
     * surrogate's array.
     */
    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] childSerializers = ImaAdBreakSurrogate.childSerializers;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(doubleSerializer),
                stringSerializer,
                childSerializers[2],
                stringSerializer,
                BuiltinSerializersKt.getNullable(doubleSerializer),
                childSerializers[5],
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return AdBreakConfigSurrogateSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);    }

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Six elements, each added with isOptional false, so no element is treated as having a
        // default.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.DefaultImaAdBreakConfigSurrogate",
                INSTANCE, 6);
        serialDescriptor.addElement("replaceContentDuration", false);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("fallbackTags", false);
        serialDescriptor.addElement("position", false);
        serialDescriptor.addElement("skippableAfter", false);
        serialDescriptor.addElement("tag", false);
        descriptor = serialDescriptor;
    }

}
