/*
 * Converts AdaptationConfig to and from a four-element structure in which every element is
 * optional. serialize omits an element that still holds its default unless the encoder asks for
 * defaults. deserialize restores the same defaults for any element that is absent, so a value
 * survives a round trip either way. A bit mask of elements read connects the decode loop to the
 * default-filling step after it.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.media.AdaptationConfig;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdaptationConfigSerializer implements KSerializer {

    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final AdaptationConfigSerializer INSTANCE = new AdaptationConfigSerializer();

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.media.AdaptationConfig", null, 4);
        // true marks each element optional, which lets the encoder skip it and lets the decoder
        // accept its absence.
        serialDescriptor.addElement("initialBandwidthEstimateOverride", true);
        serialDescriptor.addElement("maxSelectableVideoBitrate", true);
        serialDescriptor.addElement("allowRebuffering", true);
        serialDescriptor.addElement("preload", true);
        descriptor = serialDescriptor;
    }

    private AdaptationConfigSerializer() {
    }

    @Override // KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        AdaptationConfig value = (AdaptationConfig) obj;
        boolean writeBitrate;
        boolean writeRebuffering;
        boolean writePreload;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // optional elements are written only when they differ from their defaults
        if (composite.shouldEncodeElementDefault(desc, 0) || value.initialBandwidthEstimateOverride != null) {
            composite.encodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, value.initialBandwidthEstimateOverride);
        }
        // The bitrate follows the same rule: it is compared against
        // DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE and written when different.
        if (composite.shouldEncodeElementDefault(desc, 1) || value.maxSelectableVideoBitrate != AdaptationConfig.DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE) {
            writeBitrate = true;
        } else {
            writeBitrate = false;
        }
        if (writeBitrate) {
            composite.encodeIntElement(desc, 1, value.maxSelectableVideoBitrate);
        }
        // allowRebuffering is written only when it is false or defaults are requested, which
        // matches the true fallback used when decoding.
        if (composite.shouldEncodeElementDefault(desc, 2) || !value.allowRebuffering) {
            writeRebuffering = true;
        } else {
            writeRebuffering = false;
        }
        if (writeRebuffering) {
            composite.encodeBooleanElement(desc, 2, value.allowRebuffering);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || value.preload != AdaptationConfig.DEFAULT_PRELOAD) {
            writePreload = true;
        } else {
            writePreload = false;
        }
        if (writePreload) {
            composite.encodeBooleanElement(desc, 3, value.preload);
        }
        composite.endStructure(desc);
    }

    @Override // KSerializer
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        Long initialBandwidthEstimateOverride = null;
        boolean reading = true;
        // Bits 1, 2, 4 and 8 mark elements 0 to 3 as read.
        int seen = 0;
        // Raw decoded values are held apart from the final ones, because absent elements are
        // replaced by defaults only after the loop.
        boolean decodedAllowRebuffering = false;
        int decodedMaxBitrate = 0;
        boolean preload = false;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // A null in the input is accepted and kept, giving the same result as an absent
                // element.
                initialBandwidthEstimateOverride = (Long) composite.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, initialBandwidthEstimateOverride);
                seen |= 1;
            } else if (index == 1) {
                decodedMaxBitrate = composite.decodeIntElement(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                decodedAllowRebuffering = composite.decodeBooleanElement(desc, 2);
                seen |= 4;
            } else if (index != 3) {
                throw new UnknownFieldException(index);
            } else {
                preload = composite.decodeBooleanElement(desc, 3);
                seen |= 8;
            }
        }
        composite.endStructure(desc);
        // Starts at the default of true and is replaced only if element 2 was read.
        boolean allowRebuffering = true;
        // The required mask is 0, so no element is mandatory and this check does not throw; the
        // defaults below handle absence.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, desc);
            throw null;
        }
        if ((seen & 1) == 0) {
            initialBandwidthEstimateOverride = null;
        }
        // For example, input holding only preload leaves seen at 8. Bit 2 is clear, so the bitrate
        // falls back to DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE; allowRebuffering stays true, the
        // override is null and preload takes the decoded value.
        int maxSelectableVideoBitrate = (seen & 2) == 0 ? AdaptationConfig.DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE : decodedMaxBitrate;
        if ((seen & 4) != 0) {
            allowRebuffering = decodedAllowRebuffering;
        }
        if ((seen & 8) == 0) {
            preload = AdaptationConfig.DEFAULT_PRELOAD;
        }
        return new AdaptationConfig(initialBandwidthEstimateOverride, maxSelectableVideoBitrate, allowRebuffering, preload);
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
