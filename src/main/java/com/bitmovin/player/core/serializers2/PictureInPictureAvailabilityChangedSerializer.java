/*
 * Encodes PlayerEvent.PictureInPictureAvailabilityChanged as a structure holding a single boolean,
 * isPictureInPictureAvailable, at index 0. It decodes the event by looping over the element
 * indices the decoder reports. Reading that element sets bit 0 of mask0, and without that bit
 * deserialize fails instead of defaulting to false.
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

public final class PictureInPictureAvailabilityChangedSerializer implements KSerializer {

    public static final PictureInPictureAvailabilityChangedSerializer INSTANCE = new PictureInPictureAvailabilityChangedSerializer();

    private PictureInPictureAvailabilityChangedSerializer() {}

    @Override
    public void serialize(Encoder encoder, Object value) {
        PlayerEvent.PictureInPictureAvailabilityChanged changed = (PlayerEvent.PictureInPictureAvailabilityChanged) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(changed, "value");

        final PluginGeneratedSerialDescriptor descriptor = PictureInPictureAvailabilityChangedSerializer.descriptor;

        CompositeEncoder output = encoder.beginStructure(descriptor);
        CompositeEncoder d0 = output;
        // The flag is written as a primitive boolean element, so it has no null form.
        d0.encodeBooleanElement(descriptor, 0, changed.isPictureInPictureAvailable);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        final PluginGeneratedSerialDescriptor descriptor = PictureInPictureAvailabilityChangedSerializer.descriptor;

        // false is only a placeholder. A structure that never supplies index 0 is rejected below
        // and never turned into an event with false.
        boolean isPictureInPictureAvailable = false;

        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();

        boolean loop = true;
        int mask0 = 0;
        while (loop) {
            // Returns -1 at the end of the structure. Any index other than 0 is unknown for this
            // one-element descriptor.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    isPictureInPictureAvailable = input.decodeBooleanElement(descriptor, 0);
                    mask0 |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);

        // the single field is required
        if ((mask0 & 1) != 1) {
            // With mask0 = 0 this throws MissingFieldException for isPictureInPictureAvailable.
            // The following throw null is never reached.
            PluginExceptionsKt.throwMissingFieldException(mask0, 1, descriptor);
            throw null;
        }
        return new PlayerEvent.PictureInPictureAvailabilityChanged(isPictureInPictureAvailable);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return PictureInPictureAvailabilityChangedSerializer.descriptor;
    }

    /**
     * This initializer runs before the static block below because of their textual order, so that
     * block adds the one element to a descriptor that already exists.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor(
            "com.bitmovin.player.api.event.PlayerEvent.PictureInPictureAvailabilityChanged",
            null, 1);

    static {
        descriptor.addElement("isPictureInPictureAvailable", false);
    }

}
