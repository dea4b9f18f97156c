package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.metadata.emsg.EventMessage;

import app.surrogate.EventMessageSurrogate;

/**
 * Writes EventMessage through a surrogate that copies its six fields in the surrogate's order.
 */
public final class EventMessageSerializer implements tl.c {

    public static final EventMessageSerializer INSTANCE = new EventMessageSerializer();

    @Override // tl.c
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override // tl.c
    public final void a(vl.d_2 encoder, Object obj) {
        EventMessage value = (EventMessage) obj;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        encoder.k(EventMessageSurrogate.Companion.serializer(), new EventMessageSurrogate(value.schemeIdUri, value.value, value.durationMs, value.id, value.messageData, value.type));
    }

    @Override // tl.c
    public final Object b(vl.c decoder) {
        // This type is write-only; decoding always throws.
        throw com.horcrux.svg.g1_2.i(decoder, "decoder", "Deserializing EventMessage not implemented");
    }

    private EventMessageSerializer() {
    }

    /**
     * Reuses the surrogate's descriptor so that the declared schema matches what is actually
     * written.
     */
    public static final ul.g_2 descriptor = EventMessageSurrogate.Companion.serializer().getDescriptor();
}
