/*
 * Writes PlayerEvent.CueEnter by flattening its cue into a CueEventSurrogate and encoding that.
 * Decoding is not supported. The descriptor keeps the surrogate's element layout but carries the
 * serial name "PlayerEvent.CueEnter".
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.subtitle.Cue;

import app.surrogate.CueEventSurrogate;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CueEnterSerializer implements KSerializer {
    public static final CueEnterSerializer INSTANCE = new CueEnterSerializer();
    /**
     * Wrapping the surrogate descriptor under a new serial name lets this event be told apart
     * while its elements stay the same as the surrogate's.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.SerialDescriptor("PlayerEvent.CueEnter", CueEventSurrogate.Companion.serializer().getDescriptor());

    private CueEnterSerializer() {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // This always throws, so this serializer is output-only.
        throw new NotImplementedError("Deserializing PlayerEvent.CueEnter not implemented");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PlayerEvent.CueEnter value = (PlayerEvent.CueEnter) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        Cue cue = value.cue;
        // Copies start, end, text, html and image from the cue and adds the VTT form that
        // CueMapper.toVtt derives from the same cue.
        encoder.encodeSerializableValue(CueEventSurrogate.Companion.serializer(), new CueEventSurrogate(cue.start, cue.end, cue.text, cue.html, cue.image, CueMapper.toVtt(cue)));
    }
}
