/*
 * Maps DefaultLinearAdSurrogate to and from a kotlinx.serialization structure of nine required
 * elements. Width, height, the linear flag and duration travel as primitives. id, the two URLs,
 * the ad data and skippableAfter go through nullable serializers, and the ad data uses
 * DefaultLinearAdSurrogate.childSerializers at index 6. deserialize records each element it reads
 * in a bit mask and passes that mask, with the values, to the surrogate's constructor.
 * childSerializers lists the same per-index serializers for the descriptor.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.advertising.AdData;

import app.surrogate.DefaultLinearAdSurrogate;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class DefaultLinearAdSurrogateSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block, so the descriptor receives a non-null serializer
     * reference.
     */
    public static final DefaultLinearAdSurrogateSerializer INSTANCE = new DefaultLinearAdSurrogateSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Nine must equal the number of addElement calls below, and all of them are marked
        // required with false. Their order sets the index used in every method.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.DefaultLinearAdSurrogate", (GeneratedSerializer) INSTANCE, 9);
        desc.addElement("width", false);
        desc.addElement("height", false);
        desc.addElement("isLinear", false);
        desc.addElement("id", false);
        desc.addElement("mediaFileUrl", false);
        desc.addElement("clickThroughUrl", false);
        desc.addElement("data", false);
        desc.addElement("duration", false);
        desc.addElement("skippableAfter", false);
        descriptor = desc;
    }

    private DefaultLinearAdSurrogateSerializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // Delegates to the GeneratedSerializer default implementation.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DefaultLinearAdSurrogate defaultLinearAdSurrogate = (DefaultLinearAdSurrogate) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(defaultLinearAdSurrogate, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The cast assumes beginStructure always returns a CompositeEncoder; the element writes below depend
        // on it.
        CompositeEncoder elementEncoder = output;
        // Indices 0, 1, 2 and 7 use the primitive element calls, which write the value itself and
        // cannot write null.
        elementEncoder.encodeIntElement(serialDescriptor, 0, defaultLinearAdSurrogate.getWidth());
        elementEncoder.encodeIntElement(serialDescriptor, 1, defaultLinearAdSurrogate.getHeight());
        elementEncoder.encodeBooleanElement(serialDescriptor, 2, defaultLinearAdSurrogate.isLinear());
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nullable strings: a null id or URL is written as an explicit null.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, defaultLinearAdSurrogate.getId());
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, defaultLinearAdSurrogate.getMediaFileUrl());
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, defaultLinearAdSurrogate.getClickThroughUrl());
        // The ad data's serializer comes from the surrogate's own array at index 6, the same entry
        // that deserialize and childSerializers use.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 6, DefaultLinearAdSurrogate.childSerializers[6], defaultLinearAdSurrogate.getData());
        elementEncoder.encodeDoubleElement(serialDescriptor, 7, defaultLinearAdSurrogate.getDuration());
        // skippableAfter is nullable, while duration at index 7 is a plain double, so only
        // skippableAfter can carry null.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, defaultLinearAdSurrogate.getSkippableAfter());
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Read once, so the case for index 6 uses the same array as serialize.
        KSerializer[] serializers = DefaultLinearAdSurrogate.childSerializers;
        input.decodeSequentially();
        // Primitive locals start at 0, 0.0 and false. If an element is absent, these defaults
        // reach the constructor with the matching bit clear.
        int width = 0;
        // bit mask of the elements that were read
        int seen = 0;
        boolean reading = true;
        String id = null;
        AdData adData = null;
        String mediaFileUrl = null;
        String clickThroughUrl = null;
        Double skippableAfter = null;
        double duration = 0.0d;
        boolean isLinear = false;
        int height = 0;
        while (reading) {
            // Loops until decodeElementIndex returns -1. Elements may come in any order, and a
            // repeated key overwrites the local.
            int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    width = input.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    height = input.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    isLinear = input.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    id = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, id);
                    seen |= 8;
                    break;
                case 4:
                    mediaFileUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, mediaFileUrl);
                    seen |= 16;
                    break;
                case 5:
                    clickThroughUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, clickThroughUrl);
                    seen |= 32;
                    break;
                case 6:
                    // The previous adData is passed back as the old value for the decoder, in case
                    // the key repeats.
                    adData = (AdData) input.decodeNullableSerializableElement(serialDescriptor, 6, serializers[6], adData);
                    seen |= 64;
                    break;
                case 7:
                    // duration is read as a primitive double, so unlike skippableAfter it cannot
                    // arrive as null.
                    duration = input.decodeDoubleElement(serialDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    skippableAfter = (Double) input.decodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, skippableAfter);
                    seen |= 256;
                    break;
                default:
                    // Indices above 8 are not part of the descriptor, so decoding stops here.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.endStructure(serialDescriptor);
        // Example: input with only width and height yields seen = 3, from bits 1 and 2. All nine
        // elements give 511. No missing-field check runs in this method.
        return new DefaultLinearAdSurrogate(seen, width, height, isLinear, id, mediaFileUrl, clickThroughUrl, adData, duration, skippableAfter);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = DefaultLinearAdSurrogate.childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // Primitive elements keep plain serializers, and the nullable ones are wrapped with
        // getNullable, mirroring the encode calls in serialize.
        return new KSerializer[]{intSerializer, intSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(serializers[6]), doubleSerializer, BuiltinSerializersKt.getNullable(doubleSerializer)};
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        // Returns the same static descriptor that serialize and deserialize use.
        return descriptor;
    }
}
