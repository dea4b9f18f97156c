/*
 * Converts PlayerEvent.AdClicked to and from a kotlinx.serialization structure with one required
 * element, clickThroughUrl, which may hold null. serialize and deserialize both use the shared
 * static descriptor, so element index 0 must line up with the index passed in each call. Decoding
 * rejects any element index it does not know. It also refuses input in which the element never
 * appears.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class AdClickedSerializer implements KSerializer {
    public static final AdClickedSerializer INSTANCE = new AdClickedSerializer();
    /**
     * The element count of 1 must equal the number of addElement calls in the static block. The
     * null second argument means no generated serializer backs this descriptor.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdClicked", null, 1);

    static {
        // false marks the element as required, and deserialize enforces that through the seen
        // mask.
        descriptor.addElement("clickThroughUrl", false);
    }

    private AdClickedSerializer() {
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlayerEvent.AdClicked adClicked = (PlayerEvent.AdClicked) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adClicked, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The URL goes through the nullable path, so a null value is written as an explicit null
        // rather than dropped; decoding that null still counts as reading the element.
        output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, adClicked.clickThroughUrl);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        String clickThroughUrl = null;
        boolean reading = true;
        // bit mask of the elements that were read
        int seen = 0;
        while (reading) {
            int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The current value is passed back in as the previous one, and the result is
                // assigned again, so a repeated key replaces the earlier value.
                clickThroughUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, clickThroughUrl);
                seen |= 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.endStructure(serialDescriptor);
        // Example: input {"clickThroughUrl": null} gives seen = 1 and an event with a null URL.
        // Input {} leaves seen = 0 and falls through to the missing-field error.
        if (1 == (seen & 1)) {
            return new PlayerEvent.AdClicked(clickThroughUrl);
        }
        // Builds a MissingFieldException that names the required elements whose bits are clear in
        // seen, and throws it, so the statement after it is not reached.
        PluginExceptionsKt.throwMissingFieldException(seen, 1, serialDescriptor);
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
