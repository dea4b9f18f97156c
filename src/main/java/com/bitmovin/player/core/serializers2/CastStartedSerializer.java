/*
 * Converts PlayerEvent.CastStarted to and from a one-element kotlinx.serialization structure that
 * holds the nullable deviceName string. A single shared INSTANCE exposes a descriptor that the
 * static block builds once. deserialize reads element indexes until the decoder signals the end
 * and records in a bit mask which elements arrived. It builds the event only if element 0 was
 * seen. serialize writes that same element at the same index, so both directions depend on the
 * descriptor's element order.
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
import kotlinx.serialization.internal.StringSerializer;

public final class CastStartedSerializer implements KSerializer {
    public static final CastStartedSerializer INSTANCE = new CastStartedSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    private CastStartedSerializer() {
    }

    static {
        // The descriptor is named after the event class and declares exactly one element; the
        // count argument of 1 must match the addElement calls that follow.
        PluginGeneratedSerialDescriptor castStartedDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastStarted", null, 1);
        // false marks deviceName as not optional, which is why deserialize throws when it is
        // absent, even though its value may be null.
        castStartedDescriptor.addElement("deviceName", false);
        descriptor = castStartedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc;
        String deviceName;
        int flags;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        PluginGeneratedSerialDescriptor serialDescriptor = desc;
        beginStructure.decodeSequentially();
        boolean reading = true;
        deviceName = null;
        // Bit mask of decoded elements: bit 0 is set once deviceName has been read.
        int devName = 0;
        while (true) {
            if (reading) {
                // Returns the index of the next element, or -1 once the structure has no more
                // elements, which ends the reading phase.
                flags = beginStructure.decodeElementIndex(serialDescriptor);
                if (flags != -1) {
                    switch (flags) {
                        case 0:
                            int i = devName | 1;
                            // A present but null value is accepted; the current deviceName is
                            // passed as the previous value of the element.
                            deviceName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, deviceName);
                            devName = i;
                            break;
                        default:
                            // Any index other than 0 names an element this descriptor does not
                            // declare.
                            throw new UnknownFieldException(flags);
                    }
                } else {
                    reading = false;
                }
            } else {
                beginStructure.endStructure(serialDescriptor);
                // Example: input that contains deviceName gives mask 1 and the event is built; an
                // empty structure leaves mask 0, and the missing-field exception reports
                // deviceName.
                if ((devName & 1) != 0) {
                    return new PlayerEvent.CastStarted(deviceName);
                } else {
                    PluginExceptionsKt.throwMissingFieldException(devName, 1, serialDescriptor);
                    throw null;
                }
            }
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerEvent.CastStarted castStarted = (PlayerEvent.CastStarted) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(castStarted, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // Nullable encoding lets a null deviceName round-trip; the element is always written,
        // which matches its required status on decode.
        beginStructure.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, castStarted.deviceName);
        beginStructure.endStructure(desc);
    }
}
