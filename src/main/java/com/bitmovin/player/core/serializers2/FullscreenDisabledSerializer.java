/*
 * Serializes the FullscreenDisabled player event, which carries no data, as an empty structure,
 * and rebuilds a fresh event when decoding. The descriptor declares zero elements, so serialize
 * just opens and closes a structure. deserialize loops until the decoder reports the end marker
 * and then creates a new FullscreenDisabled.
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

public final class FullscreenDisabledSerializer implements KSerializer {
    public static final FullscreenDisabledSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * The constructor is private, so the static INSTANCE is the only serializer object.
     */
    private FullscreenDisabledSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PlayerEvent.FullscreenDisabled event = (PlayerEvent.FullscreenDisabled)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(event, "value");
        PluginGeneratedSerialDescriptor desc = FullscreenDisabledSerializer.descriptor;
        // The event's state is never read, so every FullscreenDisabled encodes identically as a
        // structure with no elements.
        encoder.beginStructure(desc).endStructure(desc);
    }

    static {
        INSTANCE = new FullscreenDisabledSerializer();
        // The descriptor has zero elements and a null second argument. That matches the empty
        // structure that serialize writes and deserialize expects.
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenDisabled", null, 0);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = FullscreenDisabledSerializer.descriptor;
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
        // A new event is returned on every call, because no decoded data exists to copy into it.
        return new PlayerEvent.FullscreenDisabled();
    }
}
