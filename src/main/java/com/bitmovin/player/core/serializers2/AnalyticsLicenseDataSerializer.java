/*
 * Writes and reads AnalyticsLicenseData as a structure with a single element, key, which is a
 * nullable string. The descriptor is built without a generated serializer, and its one element is
 * added in the static block that follows the field. Decoding fails unless key appears in the
 * input, although the value given for it may be null.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.data.AnalyticsLicenseData;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class AnalyticsLicenseDataSerializer implements KSerializer {
    public static final AnalyticsLicenseDataSerializer INSTANCE = new AnalyticsLicenseDataSerializer();
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.data.AnalyticsLicenseData", null, 1);

    static {
        // This runs after DESCRIPTOR is assigned and gives key index 0, the only index that
        // deserialize and serialize use.
        DESCRIPTOR.addElement("key", false);
    }

    private AnalyticsLicenseDataSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        boolean reading = true;
        String key = null;
        int mask = 0;
        while (reading) {
            // A result of -1 is DECODE_DONE. Any index other than 0 is rejected with
            // UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Because key is decoded as nullable, an explicit null is accepted and still sets
                // bit 0 of the mask.
                key = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, key);
                mask |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // "key" is required; a6_2.G reports the missing field
        if (1 != (mask & 1)) {
            // throwMissingFieldException raises MissingFieldException naming the unset element, so
            // the throw that follows never runs. A mask of 0 takes this path, while a mask of 1
            // skips it.
            PluginExceptionsKt.throwMissingFieldException(mask, 1, descriptor);
            throw null;
        }
        return new AnalyticsLicenseData(key);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AnalyticsLicenseData licenseData = (AnalyticsLicenseData) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(licenseData, "value");
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // key is written through the nullable path, so a null key does not make the encode fail.
        composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, licenseData.key);
        composite.endStructure(descriptor);
    }
}
