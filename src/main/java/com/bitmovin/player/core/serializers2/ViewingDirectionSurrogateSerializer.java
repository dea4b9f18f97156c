/*
 * Serializes ViewingDirectionSurrogate as three required double elements, pitch, roll and yaw, at
 * indexes 0, 1 and 2. The static block creates INSTANCE first and passes it to the descriptor, and
 * childSerializers lists one DoubleSerializer per element in index order. deserialize collects the
 * three doubles together with a presence mask and hands both to the surrogate's constructor.
 * serialize writes all three values unconditionally.
 */
package com.bitmovin.player.core.serializers2;

import kotlinx.serialization.UnknownFieldException;

import app.surrogate.ViewingDirectionSurrogate;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ViewingDirectionSurrogateSerializer implements GeneratedSerializer {
    public static final ViewingDirectionSurrogateSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    private ViewingDirectionSurrogateSerializer() {
    }

    static {
        // INSTANCE must exist before the descriptor is built, because the descriptor receives the
        // serializer as its second argument.
        ViewingDirectionSurrogateSerializer serializer = new ViewingDirectionSurrogateSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor surrogateDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.ViewingDirectionSurrogate", serializer, 3);
        // false marks each element as required; the three calls fix indexes 0, 1 and 2 in this
        // order.
        surrogateDescriptor.addElement("pitch", false);
        surrogateDescriptor.addElement("roll", false);
        surrogateDescriptor.addElement("yaw", false);
        descriptor = surrogateDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array length and order must match the element indexes, since each entry serves the
        // element at the same position.
        KSerializer[] arr = new KSerializer[3];
        arr[0] = DoubleSerializer.INSTANCE;
        arr[1] = DoubleSerializer.INSTANCE;
        arr[2] = DoubleSerializer.INSTANCE;
        return arr;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        double pitch;
        double roll;
        double yaw;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        beginStructure.decodeSequentially();
        boolean reading = true;
        pitch = 0.0d;
        roll = 0.0d;
        yaw = 0.0d;
        // Presence mask: pitch sets 1, roll sets 2 and yaw sets 4, so a complete input gives 7.
        int flags2 = 0;
        // Reads until index -1, and the switch handles that end marker directly.
        while (reading) {
            int flags3 = beginStructure.decodeElementIndex(desc);
            switch (flags3) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    pitch = beginStructure.decodeDoubleElement(desc, 0);
                    flags2 |= 1;
                    break;
                case 1:
                    roll = beginStructure.decodeDoubleElement(desc, 1);
                    flags2 |= 2;
                    break;
                case 2:
                    yaw = beginStructure.decodeDoubleElement(desc, 2);
                    flags2 |= 4;
                    break;
                default:
                    throw new UnknownFieldException(flags3);
            }
        }
        beginStructure.endStructure(desc);
        // No missing-field check happens here; the mask goes to the surrogate constructor with the
        // values, and absent doubles stay 0.0. For example, input with only yaw gives mask 4,
        // pitch 0.0 and roll 0.0.
        return new ViewingDirectionSurrogate(flags2, pitch, roll, yaw);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ViewingDirectionSurrogate viewingDirection = (ViewingDirectionSurrogate) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(viewingDirection, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        CompositeEncoder compositeEncoder = beginStructure;
        // All three elements are always written in index order, with no check against defaults.
        compositeEncoder.encodeDoubleElement(desc, 0, viewingDirection.pitch);
        compositeEncoder.encodeDoubleElement(desc, 1, viewingDirection.roll);
        compositeEncoder.encodeDoubleElement(desc, 2, viewingDirection.yaw);
        beginStructure.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);    }
}
