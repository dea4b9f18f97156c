/*
 * Converts AdSystem values to and from a two-element structure through the kotlinx.serialization
 * encoder and decoder APIs, with name at index 0 and version at index 1. Both serialize and
 * deserialize use the shared static descriptor, which fixes the element names and order, so
 * indices line up in both directions. Both elements are marked required, so decoding fails unless
 * each one appears, even though version itself may be null.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.advertising.vast.AdSystem;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Stateless singleton: the constructor is private, so callers use INSTANCE.
 */
public final class AdSystemSerializer implements KSerializer {

    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final AdSystemSerializer INSTANCE = new AdSystemSerializer();

    static {
        // The last argument, 2, is the element count and must match the addElement calls below;
        // false marks each element as required rather than optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.advertising.vast.AdSystem", null, 2);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("version", false);
        descriptor = serialDescriptor;
    }

    private AdSystemSerializer() {
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdSystem value = (AdSystem) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, value.name);
        // version goes through the nullable wrapper, so a null value is encoded explicitly instead
        // of failing or being skipped.
        composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.version);
        composite.endStructure(desc);
    }

    @Override // KSerializer
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        String version = null;
        boolean reading = true;
        // Bit mask of elements read so far: bit 1 is name, bit 2 is version.
        int seen = 0;
        String name = null;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = composite.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                version = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, version);
                seen |= 2;
            }
        }
        composite.endStructure(desc);
        // Both bits must be set. For example, input with only a name leaves seen at 1, and 1 & 3
        // is 1, not 3, so the missing-field helper reports version instead of an AdSystem being
        // built.
        if (3 == (seen & 3)) {
            return new AdSystem(name, version);
        }
        // reports the missing required fields
        PluginExceptionsKt.throwMissingFieldException(seen, 3, desc);
        throw null;
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
