/*
 * Serializes PlayerEvent.VideoSizeChanged as three required elements: the int width, the int
 * height and the float aspectRatio. Decoding reads elements in whatever order the decoder reports
 * them and marks each in a bit mask. It refuses to build the event unless all three bits are set.
 * Encoding always writes the three values in index order.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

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

public final class VideoSizeChangedSerializer implements KSerializer {
    /**
     * Stateless singleton; the constructor is private.
     */
    public static final VideoSizeChangedSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        VideoSizeChangedSerializer serializer = new VideoSizeChangedSerializer();
        INSTANCE = serializer;

        // A null GeneratedSerializer is passed; elements are registered as width 0, height 1 and
        // aspectRatio 2, all non-optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.VideoSizeChanged", null, 3);
        desc.addElement("width", false);
        desc.addElement("height", false);
        desc.addElement("aspectRatio", false);

        descriptor = desc;
    }

    private VideoSizeChangedSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        int width;
        float aspectRatio;
        int nextMask;

        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        // These zero starting values are placeholders only; if an element stays unread, the mask
        // check below throws before they could be used.
        width = 0;
        aspectRatio = 0f;
        int height = 0;
        int mask = 0;
        boolean reading = true;
        while (reading) {
            index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    width = composite.decodeIntElement(desc, 0);
                    nextMask = mask | 1;
                } else if (index != 1) {
                    if (index != 2) throw new UnknownFieldException(index);
                    aspectRatio = composite.decodeFloatElement(desc, 2);
                    nextMask = mask | 4;
                } else {
                    height = composite.decodeIntElement(desc, 1);
                    nextMask = mask | 2;
                }
                // Each branch computes nextMask, and the assignment here folds it back in; width,
                // height and aspectRatio set bits 1, 2 and 4.
                mask = nextMask;
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        // All three fields are required
        if (7 != (mask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, desc);
            throw null;
        }
        return new PlayerEvent.VideoSizeChanged(width, height, aspectRatio);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        PlayerEvent.VideoSizeChanged value = (PlayerEvent.VideoSizeChanged) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // All three values are written with no default checks, in descriptor index order.
        composite.encodeIntElement(desc, 0, value.width);
        composite.encodeIntElement(desc, 1, value.height);
        composite.encodeFloatElement(desc, 2, value.aspectRatio);
        composite.endStructure(desc);
    }
}
