/*
 * Converts a LicensingConfig to and from a structure with one optional integer element, delay.
 * Because the descriptor marks delay optional, decoding accepts input without it and uses 0.
 * Encoding skips delay when it equals 0, unless the encoder asks for default values to be written.
 * Decoding records which elements it saw in a bit mask, where bit value 1 stands for delay.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.LicensingConfig;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class LicensingConfigSerializer implements KSerializer {
    public static final LicensingConfigSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        LicensingConfigSerializer licensingConfigSerializer = new LicensingConfigSerializer();
        INSTANCE = licensingConfigSerializer;
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.LicensingConfig", null, 1);
        // The second argument, true, marks delay as optional, which lets input without it decode
        // instead of failing.
        descriptor.addElement("delay", true);
    }

    private LicensingConfigSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor elementDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(elementDescriptor);
        structure.decodeSequentially();
        // Starting at 0 keeps the value defined even when delay never appears in the input.
        int delay = 0;
        boolean reading = true;
        int mask = 0;
        while (reading) {
            int index = structure.decodeElementIndex(elementDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                delay = structure.decodeIntElement(elementDescriptor, 0);
                // Setting bit value 1 records that delay was read; the check after the loop uses
                // this bit to decide whether to apply the default.
                mask |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(elementDescriptor);
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, elementDescriptor);
            throw null;
        }
        // A missing delay falls back to 0
        if ((mask & 1) == 0) {
            delay = 0;
        }
        return new LicensingConfig(delay);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LicensingConfig licensingConfig = (LicensingConfig) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(licensingConfig, "value");
        PluginGeneratedSerialDescriptor elementDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(elementDescriptor);
        // Example: with delay 0 and default encoding off, nothing is written and the structure
        // stays empty; with delay 5, the element is written whatever the encoder setting.
        if (structure.shouldEncodeElementDefault(elementDescriptor, 0) || licensingConfig.delay != 0) {
            structure.encodeIntElement(elementDescriptor, 0, licensingConfig.delay);
        }
        structure.endStructure(elementDescriptor);
    }
}
