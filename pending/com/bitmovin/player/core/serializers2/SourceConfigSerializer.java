package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;

import ok.h_2;
import surrogates.SourceConfigSurrogate;
import surrogates.SourceOptionsSurrogate;

/**
 * Encodes SourceConfig as a SourceConfigSurrogate. Decoding rebuilds a SourceConfig from that
 * surrogate and fills some parts with fixed values.
 */
public final class SourceConfigSerializer implements tl.c {
    public static final SourceConfigSerializer INSTANCE = new SourceConfigSerializer();
    public static final ul.g_2 descriptor = SourceConfigSurrogate.Companion.serializer().getDescriptor();

    private SourceConfigSerializer() {
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void a(vl.d_2 encoder, Object value) {
        SourceConfig sourceConfig = (SourceConfig) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(sourceConfig, "value");
        SourceConfigSurrogate sourceSurrogate = new SourceConfigSurrogate(sourceConfig.url, sourceConfig.type, sourceConfig.title, sourceConfig.description, sourceConfig.posterSource, sourceConfig.isPosterPersistent, sourceConfig.options, sourceConfig.subtitleTracks, sourceConfig.thumbnailTrack, sourceConfig.drmConfig, sourceConfig.vrConfig, sourceConfig.videoCodecPriority, sourceConfig.audioCodecPriority, sourceConfig.metadata);
        encoder.k(SourceConfigSurrogate.Companion.serializer(), sourceSurrogate);
    }

    @Override
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        SourceConfigSurrogate sourceSurrogate = (SourceConfigSurrogate) decoder.B(SourceConfigSurrogate.Companion.serializer());

        // URL and SourceType come from the first present source in the surrogate. When several are
        // set, only one survives.
        h_2 url = OfflineSourceConfigSurrogateMapper.map(sourceSurrogate);

        SourceOptionsSurrogate options = sourceSurrogate.options;
        // A missing persistentPoster flag decodes as false.
        Boolean persistentPoster = options.persistentPoster;

        // Labeling always decodes as a new LabelingConfig(0). Options keep only startOffset and
        // its timeline reference.
        return new SourceConfig((String) url.f, (SourceType) url.s, sourceSurrogate.title, sourceSurrogate.description, sourceSurrogate.posterSource, persistentPoster != null ? persistentPoster.booleanValue() : false, sourceSurrogate.subtitleTracks, sourceSurrogate.thumbnailTrack, sourceSurrogate.drmConfig, new LabelingConfig(0), sourceSurrogate.vrConfig, sourceSurrogate.videoCodecPriority, sourceSurrogate.audioCodecPriority, new SourceOptions(options.startOffset, options.startOffsetTimelineReference), sourceSurrogate.metadata);
    }
}
