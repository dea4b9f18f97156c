/*
 * Encodes a VideoQuality as seven elements, id, label, bitrate, codec, frameRate, width and
 * height, at indices 0 to 6, and rebuilds it from elements read in any order. label and codec are
 * nullable strings, id is a non-null string, and the rest are primitive int or float values. Each
 * decoded index sets bit 1 << index in mask0, and the object is constructed only once all seven
 * bits, 127, are set.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.media.video.quality.VideoQuality;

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

public final class VideoQualitySerializer implements KSerializer {

    public static final VideoQualitySerializer INSTANCE = new VideoQualitySerializer();

    private VideoQualitySerializer() {}

    @Override
    public void serialize(Encoder encoder, Object value) {
        VideoQuality quality = (VideoQuality) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(quality, "value");

        final PluginGeneratedSerialDescriptor descriptor = VideoQualitySerializer.descriptor;

        CompositeEncoder output = encoder.beginStructure(descriptor);
        CompositeEncoder d0 = output;
        d0.encodeStringElement(descriptor, 0, quality.id);
        // One StringSerializer reference serves both nullable elements, label at 1 and codec at 3.
        // Their null handling comes from the nullable encode call, not from the serializer.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        d0.encodeNullableSerializableElement(descriptor, 1, stringSerializer, quality.label);
        d0.encodeIntElement(descriptor, 2, quality.bitrate);
        d0.encodeNullableSerializableElement(descriptor, 3, stringSerializer, quality.codec);
        // The encode and decode calls for each index must use the same primitive kind: float for
        // index 4, and int for indices 2, 5 and 6.
        d0.encodeFloatElement(descriptor, 4, quality.frameRate);
        d0.encodeIntElement(descriptor, 5, quality.width);
        d0.encodeIntElement(descriptor, 6, quality.height);
        d0.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        final PluginGeneratedSerialDescriptor descriptor = VideoQualitySerializer.descriptor;

        // Defaults such as 0 for bitrate or width are never returned on their own, since a missing
        // element fails the mask check.
        String id = null;
        String label = null;
        int bitrate = 0;
        String codec = null;
        float frameRate = 0.0f;
        int width = 0;
        int height = 0;

        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();

        boolean loop = true;
        int mask0 = 0;
        while (loop) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    mask0 |= 1;
                    break;
                case 1:
                    StringSerializer serialDesc1 = StringSerializer.INSTANCE;
                    // A null label still sets bit 1. Only the element's absence leaves it clear.
                    label = (String) input.decodeNullableSerializableElement(descriptor, 1, serialDesc1, label);
                    mask0 |= 2;
                    break;
                case 2:
                    bitrate = input.decodeIntElement(descriptor, 2);
                    mask0 |= 4;
                    break;
                case 3:
                    StringSerializer serialDesc2 = StringSerializer.INSTANCE;
                    codec = (String) input.decodeNullableSerializableElement(descriptor, 3, serialDesc2, codec);
                    mask0 |= 8;
                    break;
                case 4:
                    frameRate = input.decodeFloatElement(descriptor, 4);
                    mask0 |= 16;
                    break;
                case 5:
                    width = input.decodeIntElement(descriptor, 5);
                    mask0 |= 32;
                    break;
                case 6:
                    height = input.decodeIntElement(descriptor, 6);
                    // Bit 6 is the highest, so all bits together give 1+2+4+8+16+32+64 = 127.
                    mask0 |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);

        // all seven fields are required
        if ((mask0 & 127) != 127) {
            // For example, input lacking codec yields mask0 = 127 - 8 = 119. Since 119 & 127 !=
            // 127, MissingFieldException names codec. The throw null is never reached.
            PluginExceptionsKt.throwMissingFieldException(mask0, 127, descriptor);
            throw null;
        }
        return new VideoQuality(id, label, bitrate, codec, frameRate, width, height);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return VideoQualitySerializer.descriptor;
    }

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Elements are added in the same order as the encode indices. Inserting one in the middle
        // would shift every later index and its mask bit.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.media.video.quality.VideoQuality", null, 7);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("label", false);
        serialDescriptor.addElement("bitrate", false);
        serialDescriptor.addElement("codec", false);
        serialDescriptor.addElement("frameRate", false);
        serialDescriptor.addElement("width", false);
        serialDescriptor.addElement("height", false);
        descriptor = serialDescriptor;
    }

}
