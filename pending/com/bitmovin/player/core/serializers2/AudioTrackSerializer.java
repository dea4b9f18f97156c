package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.media.audio.AudioTrack;

import app.surrogate.AudioTrackSurrogate;

/**
 * Encode-only serializer that writes an AudioTrack as an AudioTrackSurrogate.
 */
public final class AudioTrackSerializer implements tl.c {
    public static final AudioTrackSerializer INSTANCE = new AudioTrackSerializer();
    /**
     * The descriptor is borrowed from the surrogate so it matches what is actually written.
     */
    public static final ul.g_2 descriptor = AudioTrackSurrogate.Companion.serializer().getDescriptor();

    private AudioTrackSerializer() {
    }

    @Override
    public Object b(vl.c decoder) {
        // Decoding always throws; AudioTrack values can only be encoded.
        throw com.horcrux.svg.g1_2.i(decoder, "decoder", "Deserializing AudioTrack is not implemented");
    }

    @Override
    public ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void a(vl.d_2 encoder, Object obj) {
        AudioTrack value = (AudioTrack) obj;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        // Argument order must match the surrogate constructor's parameter order.
        encoder.k(AudioTrackSurrogate.Companion.serializer(), new AudioTrackSurrogate(value.f, value.A, value.f0, value.t0, value.v0, value.u0));
    }
}
