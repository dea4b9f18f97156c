/*
 * Encodes PlayerEvent.CueExit events by copying the exit's cue into a CueEventSurrogate and
 * writing that surrogate with its own serializer. The descriptor reuses the surrogate's descriptor
 * under the serial name "PlayerEvent.CueExit", so the event is described by the surrogate's
 * elements.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.CueEventSurrogate;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.subtitle.Cue;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CueExitSerializer implements KSerializer {
    public static final CueExitSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        CueExitSerializer obj = new CueExitSerializer();
        INSTANCE = obj;
        // SerialDescriptor(name, descriptor) wraps the surrogate descriptor, keeping its kind and
        // elements and changing only the reported name.
        descriptor = SerialDescriptorsKt.SerialDescriptor("PlayerEvent.CueExit", CueEventSurrogate.Companion.serializer().getDescriptor());
    }

    private CueExitSerializer() {}

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerEvent.CueExit exit = (PlayerEvent.CueExit)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(exit, "value");
        // The surrogate takes the cue's start, end, text, html and image unchanged, plus a VTT
        // form of the cue produced by CueMapper.toVtt.
        Cue cue = exit.cue;
        encoder.encodeSerializableValue(
            CueEventSurrogate.Companion.serializer(),
            new CueEventSurrogate(
                cue.start,
                cue.end,
                cue.text,
                cue.html,
                cue.image,
                CueMapper.toVtt(cue)
            )
        );
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new NotImplementedError("Deserializing PlayerEvent.CueExit not implemented");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return CueExitSerializer.descriptor;
    }
}
