/*
 * Writes a timeline reference point as the lowercase string "end" or "start" and reads such a
 * string back into the enum. The source options serializer uses it for its start offset reference
 * element. Its descriptor is a primitive STRING descriptor.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.source.TimelineReferencePoint;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TimelineReferencePointSerializer implements KSerializer {
    public static final TimelineReferencePointSerializer INSTANCE = new TimelineReferencePointSerializer();

    private TimelineReferencePointSerializer() {
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        TimelineReferencePoint value = (TimelineReferencePoint) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        String name;
        // The switch maps both constants; the default branch throws NoWhenBranchMatchedException
        // and is reached only for a constant other than End and Start.
        switch (value) {
            case End:
                name = "end";
                break;
            case Start:
                name = "start";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        encoder.encodeString(name);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String optionString = decoder.decodeString();
        // any value other than "end" falls back to Start
        return Intrinsics.areEqual(optionString, "end") ? TimelineReferencePoint.End :
                Intrinsics.areEqual(optionString, "start") ? TimelineReferencePoint.Start :
                        TimelineReferencePoint.Start;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // A new primitive descriptor is created on every call; its STRING kind matches the
        // encodeString and decodeString calls above.
        return SerialDescriptorsKt.PrimitiveSerialDescriptor("TimelineReferencePoint", PrimitiveKind.STRING.INSTANCE);
    }
}
