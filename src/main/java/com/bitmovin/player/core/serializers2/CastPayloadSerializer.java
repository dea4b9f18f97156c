/*
 * Encodes a CastPayload as a two-element structure: currentTime as a double at index 0 and
 * deviceName as a nullable string at index 1. It rebuilds the payload by reading elements in
 * whatever order the decoder reports. Each element read sets its bit in mask0, and the object is
 * built only when both bits are set.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.data.CastPayload;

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

public final class CastPayloadSerializer implements KSerializer {

    public static final CastPayloadSerializer INSTANCE = new CastPayloadSerializer();

    private CastPayloadSerializer() {}

    @Override
    public void serialize(Encoder encoder, Object value) {
        CastPayload payload = (CastPayload) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(payload, "value");

        final PluginGeneratedSerialDescriptor descriptor = CastPayloadSerializer.descriptor;

        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeDoubleElement(descriptor, 0, payload.currentTime);
        // deviceName goes through the nullable element call with StringSerializer, so a null name
        // is encoded as null.
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, payload.deviceName);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        final PluginGeneratedSerialDescriptor descriptor = CastPayloadSerializer.descriptor;

        // These defaults never reach the constructor unfilled, because the mask check below
        // rejects any structure that lacks either element.
        double currentTime = 0.0;
        String deviceName = null;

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
                    currentTime = input.decodeDoubleElement(descriptor, 0);
                    mask0 |= 1;
                    break;
                case 1:
                    StringSerializer serialDesc = StringSerializer.INSTANCE;
                    // A null deviceName still counts as present. Only a missing element leaves bit
                    // 1 clear.
                    deviceName = (String) input.decodeNullableSerializableElement(descriptor, 1, serialDesc, deviceName);
                    mask0 |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);

        // both fields are required
        if ((mask0 & 3) != 3) {
            // Throws MissingFieldException naming the elements whose bits are missing. For
            // example, mask0 = 1 when only currentTime arrived. The throw null after it is never
            // reached.
            PluginExceptionsKt.throwMissingFieldException(mask0, 3, descriptor);
            throw null;
        }
        return new CastPayload(currentTime, deviceName);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return CastPayloadSerializer.descriptor;
    }

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // No generated serializer is attached (null), and both elements are marked non-optional,
        // matching the required-field check in deserialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.data.CastPayload", null, 2);
        serialDescriptor.addElement("currentTime", false);
        serialDescriptor.addElement("deviceName", false);
        descriptor = serialDescriptor;
    }

}
