/*
 * Encodes a RemoteControlConfig as a flat set of string elements: an optional
 * receiverStylesheetUrl followed by one value per entry of customReceiverConfig. A descriptor is
 * built for each call from the config itself via RemoteControlDescriptorBuilder, and element
 * indices are written against it, while the structure itself is opened and closed with the
 * surrogate's fixed descriptor.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.casting.RemoteControlConfig;

import app.surrogate.RemoteControlConfigSurrogate;
import app.surrogate.RemoteControlDescriptorBuilder;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class RemoteControlConfigSerializer implements KSerializer {

    public static final RemoteControlConfigSerializer INSTANCE = new RemoteControlConfigSerializer();

    public static final SerialDescriptor descriptor = RemoteControlConfigSurrogate.Companion.serializer().getDescriptor();

    private RemoteControlConfigSerializer() {
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        RemoteControlConfig value = (RemoteControlConfig) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        // The URL is written only when set and not also present as a custom key, so when both
        // exist only the custom entry named receiverStylesheetUrl is written.
        boolean hasReceiverStylesheetUrl = value.receiverStylesheetUrl != null && !value.customReceiverConfig.containsKey("receiverStylesheetUrl");
        // Shifts the custom entries up by one when the URL occupies index 0.
        int surrogateIndexOffset = hasReceiverStylesheetUrl ? 1 : 0;

        SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(
                "RemoteControlConfigSerializer",
                new SerialDescriptor[0],
                new RemoteControlDescriptorBuilder(hasReceiverStylesheetUrl, value)
        );

        // the structure is opened and closed with the surrogate's descriptor
        SerialDescriptor surrogateDescriptor = RemoteControlConfigSurrogate.Companion.serializer().getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(surrogateDescriptor);

        if (hasReceiverStylesheetUrl) {
            compositeEncoder.encodeStringElement(descriptor, 0, String.valueOf(value.receiverStylesheetUrl));
        }

        int index = 0;
        // Indices follow the map's iteration order. With a URL and two custom keys they are 1 and
        // 2; without a URL they are 0 and 1. Each value goes through String.valueOf, so a null
        // value becomes the string "null".
        for (String key : value.customReceiverConfig.keySet()) {
            compositeEncoder.encodeStringElement(descriptor, index + surrogateIndexOffset, String.valueOf(value.customReceiverConfig.get(key)));
            index++;
        }

        compositeEncoder.endStructure(surrogateDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new NotImplementedError("Deserializing RemoteControlConfig not implemented");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
