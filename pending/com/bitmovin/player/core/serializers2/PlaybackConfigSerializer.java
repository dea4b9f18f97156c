package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.SeekMode;
import com.bitmovin.player.api.media.MediaFilter;
import com.google.android.gms.internal.pal.m8_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import wl.a0_2;

/**
 * Serializer for PlaybackConfig with eleven optional elements. Encoding leaves out values equal to
 * their defaults, and decoding puts those defaults back.
 */
public final class PlaybackConfigSerializer implements tl.c {
    public static final PlaybackConfigSerializer INSTANCE = new PlaybackConfigSerializer();
    public static final wl.f1_2 descriptor;

    private PlaybackConfigSerializer() {
    }

    static {
        // The order of these declarations fixes indices 0 to 10. The switch cases and the
        // encoder's indices must follow it.
        wl.f1_2 configDescriptor = com.horcrux.svg.g1_2.l("com.bitmovin.player.api.PlaybackConfig", null, 11, "autoplay", true);
        configDescriptor.j("muted", true);
        configDescriptor.j("timeShift", true);
        configDescriptor.j("videoCodecPriority", true);
        configDescriptor.j("audioCodecPriority", true);
        configDescriptor.j("tunneledPlaybackEnabled", true);
        configDescriptor.j("seekMode", true);
        configDescriptor.j("audioFilter", true);
        configDescriptor.j("videoFilter", true);
        configDescriptor.j("handleAudioFocus", true);
        configDescriptor.j("handleAudioBecomingNoisy", true);
        descriptor = configDescriptor;
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object b(vl.c decoder) {
        wl.f1_2 desc;
        boolean autoplay;
        boolean muted;
        boolean timeShift;
        List videoCodecs;
        List audioCodecs;
        boolean tunnelingEnabled;
        SeekMode seekMode;
        MediaFilter audioFilter;
        MediaFilter videoFilter;
        boolean handleAudioFocus;
        boolean handleAudioBecomingNoisy;
        int flags;
        yh.a_2.q(decoder, "decoder");
        desc = descriptor;
        vl.a_2 beginStructure = decoder.b(desc);
        wl.f1_2 serialDescriptor = desc;
        beginStructure.j();
        boolean reading = true;
        autoplay = false;
        muted = false;
        timeShift = false;
        videoCodecs = null;
        audioCodecs = null;
        tunnelingEnabled = false;
        seekMode = null;
        audioFilter = null;
        videoFilter = null;
        handleAudioFocus = false;
        handleAudioBecomingNoisy = false;
        // Bit n is set when element n was read, so 1 is autoplay and 1024 is
        // handleAudioBecomingNoisy.
        int flags2 = 0;
        while (true) {
            if (reading) {
                flags = beginStructure.m(serialDescriptor);
                switch (flags) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        autoplay = beginStructure.y(serialDescriptor, 0);
                        flags2 |= 1;
                        continue;
                    case 1:
                        muted = beginStructure.y(serialDescriptor, 1);
                        flags2 |= 2;
                        continue;
                    case 2:
                        timeShift = beginStructure.y(serialDescriptor, 2);
                        flags2 |= 4;
                        continue;
                    case 3:
                        videoCodecs = (List) beginStructure.n(serialDescriptor, 3, new wl.d_2(wl.q1_2.a, 0), videoCodecs);
                        flags2 |= 8;
                        continue;
                    case 4:
                        audioCodecs = (List) beginStructure.n(serialDescriptor, 4, new wl.d_2(wl.q1_2.a, 0), audioCodecs);
                        flags2 |= 16;
                        continue;
                    case 5:
                        tunnelingEnabled = beginStructure.y(serialDescriptor, 5);
                        flags2 |= 32;
                        continue;
                    case 6:
                        seekMode = (SeekMode) beginStructure.n(serialDescriptor, 6,
                                yh.a_2.z("com.bitmovin.player.api.SeekMode", SeekMode.values()), seekMode);
                        flags2 |= 64;
                        continue;
                    case 7:
                        audioFilter = (MediaFilter) beginStructure.n(serialDescriptor, 7,
                                yh.a_2.z("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()), audioFilter);
                        flags2 |= 128;
                        continue;
                    case 8:
                        videoFilter = (MediaFilter) beginStructure.n(serialDescriptor, 8,
                                yh.a_2.z("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()), videoFilter);
                        flags2 |= 256;
                        continue;
                    case 9:
                        handleAudioFocus = beginStructure.y(serialDescriptor, 9);
                        flags2 |= 512;
                        continue;
                    case 10:
                        handleAudioBecomingNoisy = beginStructure.y(serialDescriptor, 10);
                        flags2 |= 1024;
                        continue;
                    default:
                        throw new UnknownFieldException(flags);
                }
            }
            beginStructure.c(serialDescriptor);
            // No element is required, so this check never fails.
            if ((flags2 & 0) != 0) {
                com.google.android.gms.internal.measurement.a6_2.G(flags2, 0, serialDescriptor);
                throw null;
            }
            // Each element that was not read falls back to its default. For example, input with
            // only "muted" and "seekMode" gives mask 2 + 64 = 66, and the other nine take their
            // defaults.
            boolean autoplay2 = (flags2 & 1) == 0 ? false : autoplay;
            boolean muted2 = (flags2 & 2) == 0 ? false : muted;
            // timeShift is the only boolean whose default is true.
            boolean timeShift2 = (flags2 & 4) == 0 ? true : timeShift;
            // These default codec lists must match the ones the encoder compares against.
            // Otherwise a list equal to the encoder's default is left out and decodes to a
            // different list.
            List videoCodecs2 = (flags2 & 8) == 0 ? m8_2.Q(new String[]{"av1", "hevc", "hvc", "vp9", "avc"}) : videoCodecs;
            List audioCodecs2 = (flags2 & 16) == 0 ? m8_2.Q(new String[]{"ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40"}) : audioCodecs;
            boolean tunnelingEnabled2 = (flags2 & 32) == 0 ? false : tunnelingEnabled;
            SeekMode seekMode2 = (flags2 & 64) == 0 ? SeekMode.Exact : seekMode;
            MediaFilter audioFilter2 = (flags2 & 128) == 0 ? MediaFilter.Loose : audioFilter;
            MediaFilter videoFilter2 = (flags2 & 256) == 0 ? MediaFilter.Loose : videoFilter;
            boolean handleAudioFocus2 = (flags2 & 512) == 0 ? false : handleAudioFocus;
            boolean handleAudioBecomingNoisy2 = (flags2 & 1024) == 0 ? false : handleAudioBecomingNoisy;
            // The eighth constructor argument is always null here, because no element feeds it.
            return new PlaybackConfig(autoplay2, muted2, timeShift2, videoCodecs2, audioCodecs2, tunnelingEnabled2, seekMode2, null, audioFilter2, videoFilter2, handleAudioFocus2, handleAudioBecomingNoisy2);
        }
    }

    @Override
    public final void a(vl.d_2 encoder, Object value) {
        PlaybackConfig playbackConfig = (PlaybackConfig) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(playbackConfig, "value");
        wl.f1_2 desc = descriptor;
        vl.b_2 beginStructure = encoder.b(desc);
        // Each element is written when the check on desc is true, or when its value differs from
        // the default the decoder fills in.
        if (beginStructure.g(desc) || playbackConfig.autoplay) {
            ((com.facebook.react.uimanager.d0_2) beginStructure).u(desc, 0, playbackConfig.autoplay);
        }
        if (beginStructure.g(desc) || playbackConfig.muted) {
            ((com.facebook.react.uimanager.d0_2) beginStructure).u(desc, 1, playbackConfig.muted);
        }
        // The condition is negated because timeShift defaults to true, so only a false value needs
        // writing.
        if (beginStructure.g(desc) || !playbackConfig.timeShift) {
            ((com.facebook.react.uimanager.d0_2) beginStructure).u(desc, 2, playbackConfig.timeShift);
        }
        // Compared against the same list the decoder uses as its default. Keep both in step.
        if (beginStructure.g(desc) || !yh.a_2.g(playbackConfig.videoCodecPriority, m8_2.Q(new String[]{"av1", "hevc", "hvc", "vp9", "avc"}))) {
            wl.d_2 listSerializer = new wl.d_2(wl.q1_2.a, 0);
            ((com.facebook.react.uimanager.d0_2) beginStructure).B(desc, 3, listSerializer, playbackConfig.videoCodecPriority);
        }
        if (beginStructure.g(desc) || !yh.a_2.g(playbackConfig.audioCodecPriority, m8_2.Q(new String[]{"ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40"}))) {
            wl.d_2 listSerializer = new wl.d_2(wl.q1_2.a, 0);
            ((com.facebook.react.uimanager.d0_2) beginStructure).B(desc, 4, listSerializer, playbackConfig.audioCodecPriority);
        }
        if (beginStructure.g(desc) || playbackConfig.tunneledPlaybackEnabled) {
            ((com.facebook.react.uimanager.d0_2) beginStructure).u(desc, 5, playbackConfig.tunneledPlaybackEnabled);
        }
        // Enums are written only when they differ from SeekMode.Exact or MediaFilter.Loose, the
        // defaults restored on decode.
        if (beginStructure.g(desc) || playbackConfig.seekMode != SeekMode.Exact) {
            a0_2 enumSerializer = yh.a_2.z("com.bitmovin.player.api.SeekMode", SeekMode.values());
            ((com.facebook.react.uimanager.d0_2) beginStructure).B(desc, 6, enumSerializer, playbackConfig.seekMode);
        }
        if (beginStructure.g(desc) || playbackConfig.audioFilter != MediaFilter.Loose) {
            a0_2 enumSerializer2 = yh.a_2.z("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values());
            ((com.facebook.react.uimanager.d0_2) beginStructure).B(desc, 7, enumSerializer2, playbackConfig.audioFilter);
        }
        if (beginStructure.g(desc) || playbackConfig.videoFilter != MediaFilter.Loose) {
            a0_2 enumSerializer3 = yh.a_2.z("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values());
            ((com.facebook.react.uimanager.d0_2) beginStructure).B(desc, 8, enumSerializer3, playbackConfig.videoFilter);
        }
        if (beginStructure.g(desc) || playbackConfig.handleAudioFocus) {
            ((com.facebook.react.uimanager.d0_2) beginStructure).u(desc, 9, playbackConfig.handleAudioFocus);
        }
        if (beginStructure.g(desc) || playbackConfig.handleAudioBecomingNoisy) {
            ((com.facebook.react.uimanager.d0_2) beginStructure).u(desc, 10, playbackConfig.handleAudioBecomingNoisy);
        }
        // For example, a default config with only muted = true writes just "muted" when the check
        // on desc is false.
        beginStructure.c(desc);
    }
}
