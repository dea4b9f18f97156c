/*
 * Writes and reads PlayerEvent.Warning as a two-element structure: code at index 0, handled by
 * PlayerWarningCodeSerializer, and message at index 1 as a plain string. Decoding reads the
 * elements in whatever order the format reports, marks each one in a bitmask, and builds the
 * Warning only when both were present.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class PlayerWarningEventSerializer implements KSerializer {
    public static final PlayerWarningEventSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final PlayerWarningEventSerializer instance = new PlayerWarningEventSerializer();
        INSTANCE = instance;
        // The element count of 2 must match the two addElement calls, and both elements are marked
        // required.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Warning", null, 2);
        serialDescriptor.addElement("code", false);
        serialDescriptor.addElement("message", false);
        descriptor = serialDescriptor;
    }

    private PlayerWarningEventSerializer() {
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final PluginGeneratedSerialDescriptor descriptor = PlayerWarningEventSerializer.descriptor;
        final CompositeEncoder structure = encoder.beginStructure(descriptor);
        // code is delegated to PlayerWarningCodeSerializer, which must stay the same serializer
        // that deserialize uses at index 0.
        structure.encodeSerializableElement(descriptor, 0, PlayerWarningCodeSerializer.INSTANCE, ((PlayerEvent.Warning)o).code);
        structure.encodeStringElement(descriptor, 1, ((PlayerEvent.Warning)o).message);
        structure.endStructure(descriptor);
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = PlayerWarningEventSerializer.descriptor;
        final CompositeDecoder structure = decoder.beginStructure(descriptor);
        structure.decodeSequentially();
        // Held as Object because decodeSerializableElement returns an untyped value; it is cast to
        // PlayerWarningCode only when the event is built.
        Object code = null;
        String message = null;
        int seen = 0;
        int reading = 1;
        while (reading != 0) {
            final int index = structure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    message = structure.decodeStringElement(descriptor, 1);
                    // Code sets bit 1 and message sets bit 2, and the required mask 3 needs both.
                    seen |= 0x2;
                }
                else {
                    // A repeated code element replaces the earlier value, which is passed in as
                    // the previous value.
                    code = structure.decodeSerializableElement(descriptor, 0, PlayerWarningCodeSerializer.INSTANCE, code);
                    seen |= 0x1;
                }
            }
            else {
                reading = 0;
            }
        }
        structure.endStructure(descriptor);
        // Example: input with only a message gives a seen value of 2, and 2 & 3 is 2, not 3, so
        // decoding fails with a missing field.
        if (0x3 != (seen & 0x3)) {
            // Throws for missing required fields
            PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            throw null;
        }
        return new PlayerEvent.Warning((PlayerWarningCode)code, message);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return PlayerWarningEventSerializer.descriptor;
    }
}
