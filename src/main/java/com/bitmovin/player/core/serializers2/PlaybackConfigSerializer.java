/*
 * Converts PlaybackConfig to and from an eleven-element structure in which every element is
 * optional. An element is written only when it differs from its default or when the encoder asks
 * for defaults. Both directions keep the same default table by hand: autoplay, muted, tunneled
 * playback, audio-focus handling and noisy handling default to false, timeShift to true, seekMode
 * to Exact, both filters to Loose, and both codec lists to fixed priority lists. deserialize
 * records in a bit mask which elements arrived and fills the rest from that table, so the defaults
 * in serialize and deserialize must change together.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.SeekMode;
import com.bitmovin.player.api.media.MediaFilter;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.CollectionsKt;

public final class PlaybackConfigSerializer implements KSerializer {
    public static final PlaybackConfigSerializer INSTANCE = new PlaybackConfigSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    private PlaybackConfigSerializer() {
    }

    static {
        // The element count of 11 must match the addElement calls, and their order fixes indexes 0
        // to 10, which both methods use.
        PluginGeneratedSerialDescriptor configDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.PlaybackConfig", null, 11);
        // true marks the element optional, so when it is absent from the input it falls back to a
        // default instead of throwing.
        configDescriptor.addElement("autoplay", true);
        configDescriptor.addElement("muted", true);
        configDescriptor.addElement("timeShift", true);
        configDescriptor.addElement("videoCodecPriority", true);
        configDescriptor.addElement("audioCodecPriority", true);
        configDescriptor.addElement("tunneledPlaybackEnabled", true);
        configDescriptor.addElement("seekMode", true);
        configDescriptor.addElement("audioFilter", true);
        configDescriptor.addElement("videoFilter", true);
        configDescriptor.addElement("handleAudioFocus", true);
        configDescriptor.addElement("handleAudioBecomingNoisy", true);
        descriptor = configDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc;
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
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        PluginGeneratedSerialDescriptor serialDescriptor = desc;
        beginStructure.decodeSequentially();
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
        // Bit i is set when element i is decoded; for example, reading only muted and seekMode
        // gives 2 | 64 = 66.
        int flags2 = 0;
        while (true) {
            if (reading) {
                // Elements may arrive in any order; each case decodes by index and sets its own
                // bit.
                flags = beginStructure.decodeElementIndex(serialDescriptor);
                switch (flags) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        autoplay = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                        flags2 |= 1;
                        continue;
                    case 1:
                        muted = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                        flags2 |= 2;
                        continue;
                    case 2:
                        timeShift = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                        flags2 |= 4;
                        continue;
                    case 3:
                        // Codec lists are decoded as lists of strings, and the value decoded so
                        // far is passed as the previous value.
                        videoCodecs = (List) beginStructure.decodeSerializableElement(serialDescriptor, 3, new ArrayListSerializer(StringSerializer.INSTANCE), videoCodecs);
                        flags2 |= 8;
                        continue;
                    case 4:
                        audioCodecs = (List) beginStructure.decodeSerializableElement(serialDescriptor, 4, new ArrayListSerializer(StringSerializer.INSTANCE), audioCodecs);
                        flags2 |= 16;
                        continue;
                    case 5:
                        tunnelingEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                        flags2 |= 32;
                        continue;
                    case 6:
                        // Enum values are decoded by a simple enum serializer named after the enum
                        // class, which is created anew for each element.
                        seekMode = (SeekMode) beginStructure.decodeSerializableElement(serialDescriptor, 6,
                                EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.SeekMode", SeekMode.values()), seekMode);
                        flags2 |= 64;
                        continue;
                    case 7:
                        audioFilter = (MediaFilter) beginStructure.decodeSerializableElement(serialDescriptor, 7,
                                EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()), audioFilter);
                        flags2 |= 128;
                        continue;
                    case 8:
                        videoFilter = (MediaFilter) beginStructure.decodeSerializableElement(serialDescriptor, 8,
                                EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()), videoFilter);
                        flags2 |= 256;
                        continue;
                    case 9:
                        handleAudioFocus = beginStructure.decodeBooleanElement(serialDescriptor, 9);
                        flags2 |= 512;
                        continue;
                    case 10:
                        handleAudioBecomingNoisy = beginStructure.decodeBooleanElement(serialDescriptor, 10);
                        flags2 |= 1024;
                        continue;
                    default:
                        // Indexes outside 0 to 10 are not declared and abort decoding.
                        throw new UnknownFieldException(flags);
                }
            }
            // The structure is closed before defaults are applied, so the decoder has consumed the
            // whole input by the time the config is built.
            beginStructure.endStructure(serialDescriptor);
            // No element is required, so this check never fails.
            if ((flags2 & 0) != 0) {
                PluginExceptionsKt.throwMissingFieldException(flags2, 0, serialDescriptor);
                throw null;
            }
            // Each element whose bit is clear takes its default. For mask 66, muted and seekMode
            // come from the input, timeShift becomes true, both filters become Loose, both codec
            // lists take their default lists, and the remaining booleans are false.
            boolean autoplay2 = (flags2 & 1) == 0 ? false : autoplay;
            boolean muted2 = (flags2 & 2) == 0 ? false : muted;
            boolean timeShift2 = (flags2 & 4) == 0 ? true : timeShift;
            // These default lists must stay equal to the lists compared in serialize; otherwise an
            // omitted element would decode to a value different from the one that was skipped.
            List videoCodecs2 = (flags2 & 8) == 0 ? CollectionsKt.listOf(new String[]{"av1", "hevc", "hvc", "vp9", "avc"}) : videoCodecs;
            List audioCodecs2 = (flags2 & 16) == 0 ? CollectionsKt.listOf(new String[]{"ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40"}) : audioCodecs;
            boolean tunnelingEnabled2 = (flags2 & 32) == 0 ? false : tunnelingEnabled;
            SeekMode seekMode2 = (flags2 & 64) == 0 ? SeekMode.Exact : seekMode;
            MediaFilter audioFilter2 = (flags2 & 128) == 0 ? MediaFilter.Loose : audioFilter;
            MediaFilter videoFilter2 = (flags2 & 256) == 0 ? MediaFilter.Loose : videoFilter;
            boolean handleAudioFocus2 = (flags2 & 512) == 0 ? false : handleAudioFocus;
            boolean handleAudioBecomingNoisy2 = (flags2 & 1024) == 0 ? false : handleAudioBecomingNoisy;
            // The eighth constructor argument is passed as null and is not declared in the
            // descriptor, so it is neither read from nor written to the stream.
            return new PlaybackConfig(autoplay2, muted2, timeShift2, videoCodecs2, audioCodecs2, tunnelingEnabled2, seekMode2, null, audioFilter2, videoFilter2, handleAudioFocus2, handleAudioBecomingNoisy2);
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlaybackConfig playbackConfig = (PlaybackConfig) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(playbackConfig, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // An element is written when the encoder wants defaults or when the value differs from its
        // default; for example, autoplay false is skipped unless defaults are requested, and
        // autoplay true is always written.
        if (beginStructure.shouldEncodeElementDefault(desc, 0) || playbackConfig.autoplay) {
            beginStructure.encodeBooleanElement(desc, 0, playbackConfig.autoplay);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 1) || playbackConfig.muted) {
            beginStructure.encodeBooleanElement(desc, 1, playbackConfig.muted);
        }
        // timeShift defaults to true, so the condition is inverted: the value is written when it
        // is false.
        if (beginStructure.shouldEncodeElementDefault(desc, 2) || !playbackConfig.timeShift) {
            beginStructure.encodeBooleanElement(desc, 2, playbackConfig.timeShift);
        }
        // Lists are compared by content through Intrinsics.areEqual, so a distinct list with the
        // same entries in the same order counts as the default and is omitted.
        if (beginStructure.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(playbackConfig.videoCodecPriority, CollectionsKt.listOf(new String[]{"av1", "hevc", "hvc", "vp9", "avc"}))) {
            ArrayListSerializer listSerializer = new ArrayListSerializer(StringSerializer.INSTANCE);
            beginStructure.encodeSerializableElement(desc, 3, listSerializer, playbackConfig.videoCodecPriority);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(playbackConfig.audioCodecPriority, CollectionsKt.listOf(new String[]{"ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40"}))) {
            ArrayListSerializer listSerializer = new ArrayListSerializer(StringSerializer.INSTANCE);
            beginStructure.encodeSerializableElement(desc, 4, listSerializer, playbackConfig.audioCodecPriority);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 5) || playbackConfig.tunneledPlaybackEnabled) {
            beginStructure.encodeBooleanElement(desc, 5, playbackConfig.tunneledPlaybackEnabled);
        }
        // Enum constants are compared by identity against the default, which is sufficient because
        // each constant exists only once.
        if (beginStructure.shouldEncodeElementDefault(desc, 6) || playbackConfig.seekMode != SeekMode.Exact) {
            KSerializer enumSerializer = EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.SeekMode", SeekMode.values());
            beginStructure.encodeSerializableElement(desc, 6, enumSerializer, playbackConfig.seekMode);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 7) || playbackConfig.audioFilter != MediaFilter.Loose) {
            KSerializer enumSerializer2 = EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values());
            beginStructure.encodeSerializableElement(desc, 7, enumSerializer2, playbackConfig.audioFilter);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 8) || playbackConfig.videoFilter != MediaFilter.Loose) {
            KSerializer enumSerializer3 = EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values());
            beginStructure.encodeSerializableElement(desc, 8, enumSerializer3, playbackConfig.videoFilter);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 9) || playbackConfig.handleAudioFocus) {
            beginStructure.encodeBooleanElement(desc, 9, playbackConfig.handleAudioFocus);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 10) || playbackConfig.handleAudioBecomingNoisy) {
            beginStructure.encodeBooleanElement(desc, 10, playbackConfig.handleAudioBecomingNoisy);
        }
        // Closing the structure completes the output even when every element was skipped, which
        // yields an empty structure.
        beginStructure.endStructure(desc);
    }
}
