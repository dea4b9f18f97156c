package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.subtitle.Cue;

import app.surrogate.CueEventSurrogate;

/**
 * Encode-only serializer that writes a CueEnter event as a CueEventSurrogate built from its cue.
 */
public final class CueEnterSerializer implements tl.c {
    public static final CueEnterSerializer INSTANCE = new CueEnterSerializer();
    /**
     * Reuses the surrogate's descriptor under the serial name PlayerEvent.CueEnter.
     */
    public static final ul.p descriptor = rh.g_2.e("PlayerEvent.CueEnter", CueEventSurrogate.Companion.serializer().getDescriptor());

    private CueEnterSerializer() {
    }

    @Override
    public Object b(vl.c decoder) {
        // Decoding always throws; CueEnter events can only be encoded.
        throw com.horcrux.svg.g1_2.i(decoder, "decoder", "Deserializing PlayerEvent.CueEnter not implemented");
    }

    @Override
    public ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void a(vl.d_2 encoder, Object obj) {
        PlayerEvent.CueEnter value = (PlayerEvent.CueEnter) obj;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        Cue cue = value.b;
        // The last surrogate argument is derived from the whole cue by CueConverter, the rest are
        // copied field by field.
        encoder.k(CueEventSurrogate.Companion.serializer(), new CueEventSurrogate(cue.a, cue.b, cue.c, cue.d, cue.e, CueConverter.convert(cue)));
    }
}
