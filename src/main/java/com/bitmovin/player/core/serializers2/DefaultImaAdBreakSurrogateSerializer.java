/*
 * Maps DefaultImaAdBreakSurrogate to and from a nine-element kotlinx.serialization structure. The
 * static block registers the elements in a fixed order, from index 0 replaceContentDuration to
 * index 8 ads. The decode switch, the encode sequence and childSerializers all address elements by
 * those same indices, so reordering one means reordering all. Serializers for the AdTag array, the
 * single AdTag and the ads list come from the surrogate's own childSerializers array at the same
 * positions. Decoding tracks which elements arrived in a bit mask and hands it to the surrogate
 * constructor together with the values.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.DefaultImaAdBreakSurrogate;

import com.bitmovin.player.api.advertising.AdTag;

import java.util.ArrayList;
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DefaultImaAdBreakSurrogateSerializer implements GeneratedSerializer {
    /**
     * Shared instance; it is also passed into its own descriptor so the descriptor can reach
     * childSerializers.
     */
    public static final DefaultImaAdBreakSurrogateSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DefaultImaAdBreakSurrogateSerializer serializer = new DefaultImaAdBreakSurrogateSerializer();
        INSTANCE = serializer;
        // Nine elements are declared and only ads is flagged optional, so a format may leave ads
        // out while the other eight are declared required.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.DefaultImaAdBreakSurrogate", serializer, 9);
        desc.addElement("replaceContentDuration", false);
        desc.addElement("id", false);
        desc.addElement("scheduleTime", false);
        desc.addElement("fallbackTags", false);
        desc.addElement("position", false);
        desc.addElement("skippableAfter", false);
        desc.addElement("tag", false);
        desc.addElement("currentFallbackIndex", false);
        desc.addElement("ads", true);
        descriptor = desc;
    }

    private DefaultImaAdBreakSurrogateSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = DefaultImaAdBreakSurrogate.childSerializers;
        // Order follows the descriptor: nullable doubles at 0 and 5, a nullable Int at 7, strings
        // at 1 and 4, a plain double at 2, and serializers supplied by the surrogate at 3, 6 and
        // 8.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, childSerializers[3], StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), childSerializers[6], BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), childSerializers[8]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        boolean reading;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        KSerializer[] childSerializers = DefaultImaAdBreakSurrogate.childSerializers;
        composite.decodeSequentially();
        // Each decoded element sets bit 1 << index; for example, input holding only id (1) and
        // scheduleTime (2) leaves mask = 2 | 4 = 6.
        mask = 0;
        reading = true;
        // These starting values remain for any element the input lacks: 0.0 for scheduleTime and
        // null for every other element.
        double scheduleTime = 0.0;
        String id = null;
        Double replaceContentDuration = null;
        AdTag[] fallbackTags = null;
        String position = null;
        Double skippableAfter = null;
        AdTag tag = null;
        Integer currentFallbackIndex = null;
        List ads = null;
        while (reading) {
            // Elements are handled in whatever order the decoder reports them; -1 ends the loop
            // and any index outside 0..8 reaches the default branch and throws.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The value decoded so far is passed as the previous value, so if the element
                    // appears again the decoder receives the earlier result.
                    replaceContentDuration = (Double) composite.decodeNullableSerializableElement(desc, 0, DoubleSerializer.INSTANCE, replaceContentDuration);
                    mask |= 1;
                    break;
                case 1:
                    id = composite.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    scheduleTime = composite.decodeDoubleElement(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    // The AdTag array serializer is taken from the surrogate's table at index 3,
                    // the same entry childSerializers exposes.
                    fallbackTags = (AdTag[]) composite.decodeSerializableElement(desc, 3, childSerializers[3], fallbackTags);
                    mask |= 8;
                    break;
                case 4:
                    position = composite.decodeStringElement(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    skippableAfter = (Double) composite.decodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, skippableAfter);
                    mask |= 32;
                    break;
                case 6:
                    tag = (AdTag) composite.decodeSerializableElement(desc, 6, childSerializers[6], tag);
                    mask |= 64;
                    break;
                case 7:
                    currentFallbackIndex = (Integer) composite.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, currentFallbackIndex);
                    mask |= 128;
                    break;
                case 8:
                    ads = (List) composite.decodeSerializableElement(desc, 8, childSerializers[8], ads);
                    mask |= 256;
                    break;

                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);

        // The mask goes first, so the constructor receives which of the nine elements were present
        // along with their values.
        return new DefaultImaAdBreakSurrogate(mask, replaceContentDuration, id, scheduleTime, fallbackTags, position, skippableAfter, tag, currentFallbackIndex, ads);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        DefaultImaAdBreakSurrogate value = (DefaultImaAdBreakSurrogate) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        DefaultImaAdBreakSurrogate defaultImaAdBreakSurrogate = value;
        // Indices 0 to 7 are always written in order; the nullable ones go through
        // encodeNullableSerializableElement, so a null getter result is written as null instead of
        // failing.
        composite.encodeNullableSerializableElement(desc, 0, DoubleSerializer.INSTANCE, defaultImaAdBreakSurrogate.getReplaceContentDuration());
        CompositeEncoder writer = composite;
        writer.encodeStringElement(desc, 1, defaultImaAdBreakSurrogate.getId());
        writer.encodeDoubleElement(desc, 2, defaultImaAdBreakSurrogate.getScheduleTime());
        writer.encodeSerializableElement(desc, 3, DefaultImaAdBreakSurrogate.childSerializers[3], defaultImaAdBreakSurrogate.getFallbackTags());
        writer.encodeStringElement(desc, 4, defaultImaAdBreakSurrogate.getPosition());
        composite.encodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, defaultImaAdBreakSurrogate.getSkippableAfter());
        writer.encodeSerializableElement(desc, 6, DefaultImaAdBreakSurrogate.childSerializers[6], defaultImaAdBreakSurrogate.getTag());
        composite.encodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, defaultImaAdBreakSurrogate.getCurrentFallbackIndex());
        // "ads" is optional and only written when it differs from the empty default
        if (composite.shouldEncodeElementDefault(desc, 8) || !Intrinsics.areEqual(defaultImaAdBreakSurrogate.getAds(), new ArrayList())) {
            writer.encodeSerializableElement(desc, 8, DefaultImaAdBreakSurrogate.childSerializers[8], defaultImaAdBreakSurrogate.getAds());
        }
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);    }
}
