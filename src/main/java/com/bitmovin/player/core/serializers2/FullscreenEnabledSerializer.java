/*
 * Serializes the FullscreenEnabled player event, which holds no data, as a structure with no
 * elements, and creates a new event when decoding. The shared descriptor has zero elements.
 * serialize opens and immediately closes the structure, and deserialize accepts only the end
 * marker before returning a fresh FullscreenEnabled.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FullscreenEnabledSerializer implements KSerializer {
    public static final FullscreenEnabledSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * The constructor is private, so callers must go through the static INSTANCE.
     */
    private FullscreenEnabledSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return FullscreenEnabledSerializer.descriptor;
    }

    static {
        INSTANCE = new FullscreenEnabledSerializer();
        // The descriptor is named after the event class and has a count of zero. Its second
        // argument is null.
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenEnabled", null, 0);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PlayerEvent.FullscreenEnabled event = (PlayerEvent.FullscreenEnabled)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(event, "value");
        PluginGeneratedSerialDescriptor desc = FullscreenEnabledSerializer.descriptor;
        // Nothing is read from the event, so all FullscreenEnabled values produce the same empty
        // output.
        encoder.beginStructure(desc).endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = FullscreenEnabledSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        // the event has no elements, so any index other than the end marker is unknown
        boolean reading = true;
        while(true) {
            if(!reading) {
                break;
            }
            int index = composite.decodeElementIndex(desc);
            if(index == -1) {
                reading = false;
            }
            else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // The returned object is newly constructed each time; no decoded element contributes to
        // it.
        return new PlayerEvent.FullscreenEnabled();
    }
}
