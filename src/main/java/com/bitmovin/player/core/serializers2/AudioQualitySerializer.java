/*
 * Writes and reads AudioQuality as a four-element structure through a hand-built descriptor. Its
 * element order (id, label, bitrate, codec) fixes the indices that both methods use. Encoding
 * writes every element in that order. Decoding reads elements in whatever order the format
 * reports, records each one in a bitmask, and builds the AudioQuality only when all four were
 * present. Label and codec go through the nullable string path, so null values round-trip, while
 * id is a string element and bitrate an int element.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class AudioQualitySerializer implements KSerializer {
    public static final AudioQualitySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final AudioQualitySerializer instance = new AudioQualitySerializer();
        INSTANCE = instance;
        // The element count of 4 must match the addElement calls below, and false marks each
        // element as required, which the mask check in deserialize enforces.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.media.audio.quality.AudioQuality", null, 4);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("label", false);
        serialDescriptor.addElement("bitrate", false);
        serialDescriptor.addElement("codec", false);
        descriptor = serialDescriptor;
    }

    private AudioQualitySerializer() {
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final PluginGeneratedSerialDescriptor descriptor = AudioQualitySerializer.descriptor;
        final CompositeEncoder structure = (CompositeEncoder)encoder.beginStructure(descriptor);
        structure.encodeStringElement(descriptor, 0, ((AudioQuality)o).id);
        final StringSerializer string = StringSerializer.INSTANCE;
        // Label and codec may be null, so they use the nullable serializable path with
        // StringSerializer instead of encodeStringElement.
        structure.encodeNullableSerializableElement(descriptor, 1, string, ((AudioQuality)o).label);
        structure.encodeIntElement(descriptor, 2, ((AudioQuality)o).bitrate);
        structure.encodeNullableSerializableElement(descriptor, 3, string, ((AudioQuality)o).codec);
        structure.endStructure(descriptor);
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = AudioQualitySerializer.descriptor;
        final CompositeDecoder structure = decoder.beginStructure(descriptor);
        structure.decodeSequentially();
        String label = null;
        boolean reading = true;
        String id = null;
        String codec = null;
        int bitrate = 0;
        // Bit n is set when element n is read (id 1, label 2, bitrate 4, codec 8), so a complete
        // object gives 15.
        int seen = 0;
        while (reading) {
            // decodeElementIndex returns -1 when the structure ends, which stops the loop; a
            // repeated index overwrites the earlier value.
            final int index = structure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // An index outside 0..3 means the input carries an element this
                                // descriptor does not declare.
                                throw new UnknownFieldException(index);
                            }
                            codec = (String)structure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, codec);
                            seen |= 0x8;
                        }
                        else {
                            bitrate = structure.decodeIntElement(descriptor, 2);
                            seen |= 0x4;
                        }
                    }
                    else {
                        label = (String)structure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, label);
                        seen |= 0x2;
                    }
                }
                else {
                    id = structure.decodeStringElement(descriptor, 0);
                    seen |= 0x1;
                }
            }
            else {
                reading = false;
            }
        }
        structure.endStructure(descriptor);
        // Example: input without codec leaves seen at 7, and 7 differs from 15, so decoding fails
        // before the constructor runs.
        if (15 != (seen & 0xF)) {
            // Throws for missing required fields
            PluginExceptionsKt.throwMissingFieldException(seen, 15, descriptor);
            throw null;
        }
        return new AudioQuality(id, label, bitrate, codec);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return AudioQualitySerializer.descriptor;
    }
}
