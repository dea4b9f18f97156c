/*
 * Serializes LowLatencySynchronizationConfig directly, with no surrogate, as three elements:
 * playbackRateThreshold and seekThreshold, both optional doubles, and playbackRate, a required
 * float. Decoding tracks each read element in a bit mask and throws a missing-field exception when
 * playbackRate is absent. Any threshold left unread is filled with 1.0 or 4.0. Encoding leaves out
 * a threshold equal to that same default.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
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

public final class LowLatencySynchronizationConfigSerializer implements KSerializer {
    public static final LowLatencySynchronizationConfigSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        LowLatencySynchronizationConfigSerializer lowLatencySynchronizationConfigSerializer = new LowLatencySynchronizationConfigSerializer();
        INSTANCE = lowLatencySynchronizationConfigSerializer;
        // The second argument is null because this class implements plain KSerializer, not
        // GeneratedSerializer; the element count 3 must equal the addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.live.LowLatencySynchronizationConfig", null, 3);
        serialDescriptor.addElement("playbackRateThreshold", true);
        serialDescriptor.addElement("seekThreshold", true);
        // playbackRate is added with optional false, which is why decode throws when it is missing
        // while the two thresholds may be absent.
        serialDescriptor.addElement("playbackRate", false);
        descriptor = serialDescriptor;
    }

    private LowLatencySynchronizationConfigSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        // These zeros are placeholders: each is overwritten when its element is read, and after
        // the loop an unread threshold is replaced by its default, while an unread playbackRate
        // makes decoding fail instead.
        double seekThreshold = 0.0d;
        double playbackRateThreshold = 0.0d;
        float playbackRate = 0.0f;
        boolean reading = true;
        int readMask = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                playbackRateThreshold = input.decodeDoubleElement(serialDescriptor, 0);
                // Masks are 1 for playbackRateThreshold, 2 for seekThreshold and 4 for
                // playbackRate, so input with all three gives 7.
                readMask |= 1;
            } else if (index == 1) {
                seekThreshold = input.decodeDoubleElement(serialDescriptor, 1);
                readMask |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                playbackRate = input.decodeFloatElement(serialDescriptor, 2);
                readMask |= 4;
            }
        }
        input.endStructure(serialDescriptor);
        // Only bit 4 is checked: input holding both thresholds but no playbackRate gives mask 3,
        // and since 3 & 4 is 0, throwMissingFieldException reports the missing field.
        if (4 != (readMask & 4)) {
            PluginExceptionsKt.throwMissingFieldException(readMask, 4, serialDescriptor);
            throw null;
        }
        // elements that were not read fall back to their defaults
        if ((readMask & 1) == 0) {
            // For example, input holding only playbackRate 1.2 decodes with playbackRateThreshold
            // 1.0 and seekThreshold 4.0.
            playbackRateThreshold = 1.0d;
        }
        if ((readMask & 2) == 0) {
            seekThreshold = 4.0d;
        }
        return new LowLatencySynchronizationConfig(playbackRateThreshold, seekThreshold, playbackRate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LowLatencySynchronizationConfig config = (LowLatencySynchronizationConfig) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(config, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // A threshold equal to its default (1.0 or 4.0) is left out unless output.shouldEncodeElementDefault(...) is true.
        // Decode restores the same defaults, so the numbers here and in decode must stay in step.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || Double.compare(config.playbackRateThreshold, 1.0d) != 0) {
            // Double.compare returns 0 only for an exact match, so a threshold of exactly 1.0 is
            // skipped while 1.0000001 is written.
            output.encodeDoubleElement(serialDescriptor, 0, config.playbackRateThreshold);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || Double.compare(config.seekThreshold, 4.0d) != 0) {
            output.encodeDoubleElement(serialDescriptor, 1, config.seekThreshold);
        }
        // playbackRate is always written, since decode treats it as required and would throw
        // without it.
        output.encodeFloatElement(serialDescriptor, 2, config.playbackRate);
        output.endStructure(serialDescriptor);
    }
}
