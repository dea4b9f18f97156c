/*
 * Reads and writes AudioTrackSurrogate as a six-element structure of url, label, id, default, lang
 * and roles, in that index order. childSerializers, deserialize and serialize must all agree on
 * that order. roles always goes through the serializer at position 5 of
 * AudioTrackSurrogate.childSerializers. Deserialize records each element it reads in a bit mask
 * and passes the mask with the values to the surrogate constructor, without checking for required
 * fields here.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.AudioTrackSurrogate;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AudioTrackSurrogateSerializer implements GeneratedSerializer {
    public static final AudioTrackSurrogateSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor receives this
        // instance as the source of child serializers.
        AudioTrackSurrogateSerializer instance = new AudioTrackSurrogateSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.AudioTrackSurrogate", instance, 6);
        serialDescriptor.addElement("url", false);
        serialDescriptor.addElement("label", false);
        serialDescriptor.addElement("id", false);
        // The wire name "default" differs from the surrogate's field isDefault, so renaming an
        // element here changes the written format, not the Java fields.
        serialDescriptor.addElement("default", false);
        serialDescriptor.addElement("lang", false);
        serialDescriptor.addElement("roles", false);
        descriptor = serialDescriptor;
    }

    private AudioTrackSurrogateSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = AudioTrackSurrogate.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array positions match element indices. url, label and lang accept null strings, id is a
        // non-null string, default is a boolean, and roles reuses the surrogate's own list
        // serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), serializers[5]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = AudioTrackSurrogate.childSerializers;
        // The result is ignored, so every element is read through the decodeElementIndex loop.
        beginStructure.decodeSequentially();
        String url = null;
        String label = null;
        String id = null;
        String lang = null;
        List roles = null;
        boolean reading = true;
        // Bit n is set when element n is read. Example: a structure carrying only id, default and
        // roles yields 4 | 8 | 32 = 44.
        int seenFields = 0;
        boolean isDefault = false;
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The nullable decode lets an explicit null for url be read rather than
                    // rejected, and the earlier value is passed in as the previous value.
                    url = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, url);
                    seenFields |= 1;
                    break;
                case 1:
                    label = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, label);
                    seenFields |= 2;
                    break;
                case 2:
                    id = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    isDefault = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    lang = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, lang);
                    seenFields |= 16;
                    break;
                case 5:
                    // roles is decoded with the same serializer that serialize writes it with, so
                    // both directions agree on the list's element format.
                    roles = (List) beginStructure.decodeSerializableElement(serialDescriptor, 5, serializers[5], roles);
                    seenFields |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask and the values go to the surrogate constructor together. Elements that were not
        // read arrive as null, or as false for isDefault.
        return new AudioTrackSurrogate(seenFields, url, label, id, isDefault, lang, roles);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AudioTrackSurrogate value = (AudioTrackSurrogate) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        AudioTrackSurrogateCompanion companion = AudioTrackSurrogate.Companion;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // url, label and lang may be null and are written through the nullable path, so a null is
        // encoded rather than causing a failure.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, value.url);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.label);
        CompositeEncoder elementEncoder = beginStructure;
        // id and isDefault go through the non-null primitive writers, matching their non-nullable
        // child serializers.
        elementEncoder.encodeStringElement(serialDescriptor, 2, value.id);
        elementEncoder.encodeBooleanElement(serialDescriptor, 3, value.isDefault);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, value.lang);
        elementEncoder.encodeSerializableElement(serialDescriptor, 5, AudioTrackSurrogate.childSerializers[5], value.roles);
        beginStructure.endStructure(serialDescriptor);
    }

    /**
     * Falls back to the interface's default implementation.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);    }
}
