/*
 * Serializes MediaTrackRole directly as three elements: a required schemeIdUri string, and
 * optional, nullable value and id strings. Decoding marks each read element in a bit mask and
 * throws a missing-field exception when schemeIdUri is absent. A value or id that was not read
 * stays null. Encoding always writes schemeIdUri, and writes value and id only when they are
 * non-null or when the format encodes defaults.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.media.MediaTrackRole;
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

public final class MediaTrackRoleSerializer implements KSerializer {
    public static final MediaTrackRoleSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        MediaTrackRoleSerializer mediaTrackRoleSerializer = new MediaTrackRoleSerializer();
        INSTANCE = mediaTrackRoleSerializer;
        // The second argument is null because this class is a plain KSerializer; the element count
        // 3 must match the three addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.media.MediaTrackRole", null, 3);
        // schemeIdUri is added with optional false, so it is required; value and id are added as
        // optional, so either may be absent from the input.
        serialDescriptor.addElement("schemeIdUri", false);
        serialDescriptor.addElement("value", true);
        serialDescriptor.addElement("id", true);
        descriptor = serialDescriptor;
    }

    private MediaTrackRoleSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        boolean reading = true;
        int readMask = 0;
        // All three start as null, which is also the value an absent value or id ends up with.
        String schemeIdUri = null;
        String roleValue = null;
        String id = null;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // schemeIdUri is read as a plain string, while value and id go through StringSerializer.INSTANCE.
                schemeIdUri = input.decodeStringElement(serialDescriptor, 0);
                readMask |= 1;
            } else if (index == 1) {
                // The previous roleValue is passed in, so a repeated value key gives the decoder
                // the earlier string; an explicit null in the input is accepted and still sets bit
                // 2.
                roleValue = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, roleValue);
                readMask |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                id = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, id);
                readMask |= 4;
            }
        }
        input.endStructure(serialDescriptor);
        // Only bit 1 is checked: input with value and id but no schemeIdUri gives mask 6, and
        // since 6 & 1 is 0, decoding throws.
        if (1 != (readMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(readMask, 1, serialDescriptor);
            throw null;
        }
        // An unread value or id keeps null, the same value that encode treats as the default and
        // leaves out, so a round trip restores null.
        if ((readMask & 2) == 0) {
            roleValue = null;
        }
        if ((readMask & 4) == 0) {
            id = null;
        }
        // The constructor takes schemeIdUri, value and id by position, in element order 0 to 2.
        return new MediaTrackRole(schemeIdUri, roleValue, id);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MediaTrackRole role = (MediaTrackRole) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(role, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // schemeIdUri is written with encodeStringElement and read back with decodeStringElement,
        // so it travels as a plain string on both sides.
        output.encodeStringElement(serialDescriptor, 0, role.schemeIdUri);
        // A null value or id is written only when output.shouldEncodeElementDefault(...) is true; decode turns an absent
        // element back into null.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || role.value != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, role.value);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || role.id != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, role.id);
        }
        output.endStructure(serialDescriptor);
    }
}
