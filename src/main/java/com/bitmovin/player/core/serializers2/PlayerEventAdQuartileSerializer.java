/*
 * Serializes PlayerEvent.AdQuartile as a structure with one required element, quartile, holding an
 * AdQuartile enum entry. Both directions build a simple enum serializer from AdQuartile.values()
 * at call time and use it as the element's serializer. Decoding throws UnknownFieldException for
 * any index but 0, and a missing-field exception when quartile is absent.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.PlayerEvent;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PlayerEventAdQuartileSerializer implements KSerializer {
    public static final PlayerEventAdQuartileSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PlayerEventAdQuartileSerializer playerEventAdQuartileSerializer = new PlayerEventAdQuartileSerializer();
        INSTANCE = playerEventAdQuartileSerializer;
        // The descriptor is stored in the static field before its single element is added; both
        // steps finish inside the static block, so the descriptor is complete before any method
        // can use it.
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdQuartile", null, 1);
        descriptor.addElement("quartile", false);
    }

    private PlayerEventAdQuartileSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        boolean reading = true;
        int readMask = 0;
        AdQuartile adQuartile = null;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // A fresh enum serializer is created on every decode; its serial name and the
                // values array must match those used in serialize so both sides resolve the same
                // entries.
                adQuartile = (AdQuartile) input.decodeSerializableElement(serialDescriptor, 0,
                        EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.advertising.AdQuartile", AdQuartile.values()), adQuartile);
                readMask |= 1;
            }
        }
        input.endStructure(serialDescriptor);
        // Empty input leaves the mask at 0, and since 0 & 1 is 0, decoding throws before an event
        // is built.
        if (1 != (readMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(readMask, 1, serialDescriptor);
            throw null;
        }
        return new PlayerEvent.AdQuartile(adQuartile);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerEvent.AdQuartile event = (PlayerEvent.AdQuartile) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(event, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Built per call in the same way as in deserialize; any change to the enum serial name
        // must be made in both places.
        KSerializer quartileSerializer = EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.advertising.AdQuartile", AdQuartile.values());
        CompositeEncoder compositeOutput = output;
        compositeOutput.encodeSerializableElement(serialDescriptor, 0, quartileSerializer, event.quartile);
        // compositeOutput and output are the same object, so this closes the structure opened
        // above.
        compositeOutput.endStructure(serialDescriptor);
    }
}
