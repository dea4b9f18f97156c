package com.bitmovin.player.core.serializers2;

import com.google.android.gms.internal.pal.m8_2;

import app.surrogate.RemoteControlConfigSurrogate;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for RemoteControlConfigSurrogate. Its only field, receiverStylesheetUrl, is optional
 * and may be null.
 */
public final class RemoteControlConfigSurrogateSerializer implements wl.e0_2 {
    public static final RemoteControlConfigSurrogateSerializer INSTANCE = new RemoteControlConfigSurrogateSerializer();
    public static final wl.f1_2 descriptor;

    static {
        wl.f1_2 pluginDescriptor = new wl.f1_2("com.bitmovin.player.json.serializers.RemoteControlConfigSurrogate", INSTANCE, 1);
        pluginDescriptor.j("receiverStylesheetUrl", true);
        descriptor = pluginDescriptor;
    }

    private RemoteControlConfigSurrogateSerializer() {
    }

    @Override
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        wl.f1_2 descriptor = RemoteControlConfigSurrogateSerializer.descriptor;
        vl.a_2 compositeDecoder = decoder.b(descriptor);
        compositeDecoder.j();
        boolean reading = true;
        String receiverStylesheetUrl = null;
        int mask = 0;
        while (reading) {
            int index = compositeDecoder.m(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                receiverStylesheetUrl = (String) compositeDecoder.l(descriptor, 0, wl.q1_2.a, receiverStylesheetUrl);
                mask |= 1;
            }
        }
        compositeDecoder.c(descriptor);
        // mask is 1 whenever the field appeared in the input, even if its value was null, and 0
        // when it was absent.
        return new RemoteControlConfigSurrogate(mask, receiverStylesheetUrl);
    }

    @Override
    public final tl.c[] childSerializers() {
        return new tl.c[]{m8_2.H(wl.q1_2.a)};
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void a(vl.d_2 encoder, Object value) {
        RemoteControlConfigSurrogate remoteControlConfigSurrogate = (RemoteControlConfigSurrogate) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(remoteControlConfigSurrogate, "value");
        wl.f1_2 descriptor = RemoteControlConfigSurrogateSerializer.descriptor;
        vl.b_2 compositeEncoder = encoder.b(descriptor);
        String receiverStylesheetUrl = remoteControlConfigSurrogate.receiverStylesheetUrl;
        // A null URL is omitted rather than written. Decoding that output therefore gives mask 0.
        if (receiverStylesheetUrl != null) {
            compositeEncoder.i(descriptor, 0, wl.q1_2.a, receiverStylesheetUrl);
        }
        compositeEncoder.c(descriptor);
    }

    @Override
    public final void typeParametersSerializers() {
    }
}
