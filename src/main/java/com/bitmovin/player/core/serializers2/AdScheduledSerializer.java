/*
 * Converts PlayerEvent.AdScheduled to and from a one-element structure that holds its numberOfAds
 * count, through the shared INSTANCE and the static descriptor. Both directions open and close a
 * structure on that descriptor. Index 0, which serialize writes, is the only index deserialize
 * accepts.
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

public final class AdScheduledSerializer implements KSerializer {
    public static final AdScheduledSerializer INSTANCE = new AdScheduledSerializer();
    /**
     * The serial name matches the event class, and 1 is the element count. The null argument means
     * no serializer is attached for the descriptor to query for child serializers.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdScheduled", null, 1);

    static {
        // false marks numberOfAds as required, which is why deserialize fails when the element is
        // absent.
        descriptor.addElement("numberOfAds", false);
    }

    private AdScheduledSerializer() {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The result is ignored, so elements are always read through the index loop below, which
        // accepts them in whatever order the decoder reports them.
        beginStructure.decodeSequentially();
        boolean reading = true;
        int seenFields = 0;
        int numberOfAds = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                numberOfAds = beginStructure.decodeIntElement(serialDescriptor, 0);
                // Bit 0 records that numberOfAds arrived, since a decoded count of 0 would
                // otherwise look the same as a missing one.
                seenFields |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: an input with numberOfAds 2 leaves seenFields at 1 and yields AdScheduled(2),
        // while an empty structure leaves 0 and so reaches the missing-field report against
        // required mask 1.
        if ((1 & seenFields) == 1) {
            return new PlayerEvent.AdScheduled(numberOfAds);
        }
        PluginExceptionsKt.throwMissingFieldException(seenFields, 1, serialDescriptor);
        // Not reached, because the call above throws.
        throw null;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PlayerEvent.AdScheduled value = (PlayerEvent.AdScheduled) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeIntElement(serialDescriptor, 0, value.numberOfAds);
        beginStructure.endStructure(serialDescriptor);
    }
}
