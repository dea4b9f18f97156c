/*
 * Writes and reads SubtitleTrackSurrogate as an eight-element structure: lang, mimeType, isForced,
 * url, label, id, default and roles, at indices 0 through 7. Four of the strings are nullable, id
 * is a plain string, the two flags are booleans, and roles uses entry 7 of the surrogate's
 * CHILD_SERIALIZERS. deserialize fills one local per element plus a bit mask of the elements seen,
 * then passes them to the surrogate's constructor. serialize writes the elements in index order,
 * and childSerializers gives the descriptor the same per-index serializers.
 */
package com.bitmovin.player.core.serializers2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import app.surrogate.SubtitleTrackSurrogate;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SubtitleTrackSurrogateSerializer implements GeneratedSerializer {
    public static final SubtitleTrackSurrogateSerializer INSTANCE = new SubtitleTrackSurrogateSerializer();
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // INSTANCE is assigned before this block runs, so the descriptor can later ask it for
        // childSerializers.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.SubtitleTrackSurrogate", INSTANCE, 8);
        // Indices follow the call order, 0 for lang up to 7 for roles, and every switch case, mask
        // bit and encode call below depends on them. The element is named default, not isDefault.
        descriptor.addElement("lang", false);
        descriptor.addElement("mimeType", false);
        descriptor.addElement("isForced", false);
        descriptor.addElement("url", false);
        descriptor.addElement("label", false);
        descriptor.addElement("id", false);
        descriptor.addElement("default", false);
        descriptor.addElement("roles", false);
        DESCRIPTOR = descriptor;
    }

    private SubtitleTrackSurrogateSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Only entry 7, the roles serializer, is taken from this array; the other elements use
        // built-in serializers.
        KSerializer[] serializers = SubtitleTrackSurrogate.CHILD_SERIALIZERS;
        composite.decodeSequentially();
        boolean reading = true;
        String language = null;
        String mimeType = null;
        String url = null;
        String label = null;
        String trackId = null;
        List roles = null;
        int mask = 0;
        // The booleans start false and the object locals start null. An element that is absent
        // keeps that start value, and the mask tells the constructor which elements were really
        // read.
        boolean isForced = false;
        boolean isDefault = false;
        while (reading) {
            // Indices arrive in input order. -1 (DECODE_DONE) ends the loop, and an index outside
            // 0..7 throws UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    language = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, language);
                    // Each case sets bit 1 << index, so lang sets 1 and roles sets 128. An input
                    // with only lang, id and roles gives 1 + 32 + 128 = 161, and one with all
                    // eight gives 255.
                    mask |= 1;
                    continue;
                case 1:
                    mimeType = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, mimeType);
                    mask |= 2;
                    continue;
                case 2:
                    isForced = composite.decodeBooleanElement(descriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    url = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, url);
                    mask |= 8;
                    continue;
                case 4:
                    label = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, label);
                    mask |= 16;
                    continue;
                case 5:
                    // Unlike the four nullable strings, id is read through the non-nullable string
                    // path.
                    trackId = composite.decodeStringElement(descriptor, 5);
                    mask |= 32;
                    continue;
                case 6:
                    isDefault = composite.decodeBooleanElement(descriptor, 6);
                    mask |= 64;
                    continue;
                case 7:
                    // The previous roles value is passed in, so a repeated roles key is decoded
                    // with the earlier list as its previous value.
                    roles = (List) composite.decodeSerializableElement(descriptor, 7, serializers[7], roles);
                    mask |= 128;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new SubtitleTrackSurrogate(mask, language, mimeType, isForced, url, label, trackId, isDefault, roles);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = SubtitleTrackSurrogate.CHILD_SERIALIZERS;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries must follow the descriptor's indices: nullable string wrappers at 0, 1, 3 and 4,
        // booleans at 2 and 6, a plain string at 5, and the roles serializer at 7.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BooleanSerializer.INSTANCE, serializers[7]};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SubtitleTrackSurrogate trackSurrogate = (SubtitleTrackSurrogate) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(trackSurrogate, "value");
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        SubtitleTrackSurrogateCompanion companion = SubtitleTrackSurrogate.Companion;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Elements go out in index order 0 to 7. The four nullable strings may be null, while id
        // and roles are written through non-null paths.
        composite.encodeNullableSerializableElement(descriptor, 0, stringSerializer, trackSurrogate.lang);
        composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, trackSurrogate.mimeType);
        // This cast succeeds only when beginStructure returns a CompositeEncoder. Any other CompositeEncoder
        // throws ClassCastException.
        CompositeEncoder structureEncoder = composite;
        structureEncoder.encodeBooleanElement(descriptor, 2, trackSurrogate.isForced);
        composite.encodeNullableSerializableElement(descriptor, 3, stringSerializer, trackSurrogate.url);
        composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, trackSurrogate.label);
        structureEncoder.encodeStringElement(descriptor, 5, trackSurrogate.id);
        // The surrogate's default flag is read through getDefault and written as element 6.
        structureEncoder.encodeBooleanElement(descriptor, 6, trackSurrogate.getDefault());
        structureEncoder.encodeSerializableElement(descriptor, 7, SubtitleTrackSurrogate.CHILD_SERIALIZERS[7], trackSurrogate.roles);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);    }
}
