package com.bitmovin.player.core.serializers2;

import kotlinx.serialization.UnknownFieldException;

import app.surrogate.ViewingDirectionSurrogate;

/**
 * Serializer for ViewingDirectionSurrogate, with three non-optional double elements: pitch, roll
 * and yaw at indices 0, 1 and 2.
 */
public final class ViewingDirectionSurrogateSerializer implements wl.e0_2 {
    public static final ViewingDirectionSurrogateSerializer INSTANCE;
    public static final wl.f1_2 descriptor;

    private ViewingDirectionSurrogateSerializer() {
    }

    static {
        ViewingDirectionSurrogateSerializer serializer = new ViewingDirectionSurrogateSerializer();
        // INSTANCE is set before the descriptor because the descriptor is built with a reference
        // to this serializer.
        INSTANCE = serializer;
        wl.f1_2 surrogateDescriptor = new wl.f1_2("com.bitmovin.player.json.serializers.ViewingDirectionSurrogate", serializer, 3);
        // The order of these calls fixes the element indices used by the decoding switch, the
        // encoder and childSerializers.
        surrogateDescriptor.j("pitch", false);
        surrogateDescriptor.j("roll", false);
        surrogateDescriptor.j("yaw", false);
        descriptor = surrogateDescriptor;
    }

    @Override
    public final tl.c[] childSerializers() {
        tl.c[] arr = new tl.c[3];
        arr[0] = wl.w_2.a;
        arr[1] = wl.w_2.a;
        arr[2] = wl.w_2.a;
        return arr;
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object b(vl.c decoder) {
        double pitch;
        double roll;
        double yaw;
        yh.a_2.q(decoder, "decoder");
        wl.f1_2 desc = descriptor;
        vl.a_2 beginStructure = decoder.b(desc);
        beginStructure.j();
        boolean reading = true;
        pitch = 0.0d;
        roll = 0.0d;
        yaw = 0.0d;
        // Bits 1, 2 and 4 mark pitch, roll and yaw as read, and an element that is not read stays
        // 0.0. For example, reading only pitch and yaw gives 5.
        int flags2 = 0;
        while (reading) {
            int flags3 = beginStructure.m(desc);
            switch (flags3) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    pitch = beginStructure.e(desc, 0);
                    flags2 |= 1;
                    break;
                case 1:
                    roll = beginStructure.e(desc, 1);
                    flags2 |= 2;
                    break;
                case 2:
                    yaw = beginStructure.e(desc, 2);
                    flags2 |= 4;
                    break;
                default:
                    throw new UnknownFieldException(flags3);
            }
        }
        beginStructure.c(desc);
        // The read mask is passed to the surrogate constructor along with the three values.
        return new ViewingDirectionSurrogate(flags2, pitch, roll, yaw);
    }

    @Override
    public final void a(vl.d_2 encoder, Object value) {
        ViewingDirectionSurrogate viewingDirection = (ViewingDirectionSurrogate) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(viewingDirection, "value");
        wl.f1_2 desc = descriptor;
        vl.b_2 beginStructure = encoder.b(desc);
        com.facebook.react.uimanager.d0_2 compositeEncoder = (com.facebook.react.uimanager.d0_2) beginStructure;
        compositeEncoder.v(desc, 0, viewingDirection.pitch);
        compositeEncoder.v(desc, 1, viewingDirection.roll);
        compositeEncoder.v(desc, 2, viewingDirection.yaw);
        beginStructure.c(desc);
    }

    @Override
    public final void typeParametersSerializers() {
    }
}
