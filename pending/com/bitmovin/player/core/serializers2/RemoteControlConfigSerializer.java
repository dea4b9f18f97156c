package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.facebook.react.uimanager.d0_2;

import app.surrogate.RemoteControlConfigSurrogate;
import app.surrogate.RemoteControlDescriptorBuilder;

import ul.h_2;

public final class RemoteControlConfigSerializer implements tl.c {

    public static final RemoteControlConfigSerializer INSTANCE = new RemoteControlConfigSerializer();

    public static final ul.g_2 descriptor = RemoteControlConfigSurrogate.Companion.serializer().getDescriptor();

    private RemoteControlConfigSerializer() {
    }

    @Override
    public final void a(vl.d_2 encoder, Object o) {
        RemoteControlConfig value = (RemoteControlConfig) o;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");

        // The stylesheet URL becomes element 0 only when it is set and the map has no
        // "receiverStylesheetUrl" key, so that key is never written twice.
        boolean hasReceiverStylesheetUrl = value.f != null && !value.s.containsKey("receiverStylesheetUrl");
        // Map entries shift up by one when element 0 is taken. Example: a URL plus two entries
        // gives indices 0, 1 and 2.
        int surrogateIndexOffset = hasReceiverStylesheetUrl ? 1 : 0;

        h_2 descriptor = rh.g_2.q(
                "RemoteControlConfigSerializer",
                new ul.g_2[0],
                new RemoteControlDescriptorBuilder(hasReceiverStylesheetUrl, value)
        );

        // the structure is opened and closed with the surrogate's descriptor
        ul.g_2 surrogateDescriptor = RemoteControlConfigSurrogate.Companion.serializer().getDescriptor();
        vl.b_2 compositeEncoder = encoder.b(surrogateDescriptor);

        if (hasReceiverStylesheetUrl) {
            ((d0_2) compositeEncoder).C(descriptor, 0, String.valueOf(value.f));
        }

        // Entries follow the map's key iteration order, and each value is written through
        // String.valueOf.
        int index = 0;
        for (String key : value.s.keySet()) {
            ((d0_2) compositeEncoder).C(descriptor, index + surrogateIndexOffset, String.valueOf(value.s.get(key)));
            index++;
        }

        compositeEncoder.c(surrogateDescriptor);
    }

    @Override
    public final Object b(vl.c decoder) {
        // Decoding always throws, so this serializer only encodes.
        throw com.horcrux.svg.g1_2.i(decoder, "decoder", "Deserializing RemoteControlConfig not implemented");
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }
}
