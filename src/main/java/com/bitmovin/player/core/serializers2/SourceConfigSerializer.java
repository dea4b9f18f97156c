/*
 * Converts SourceConfig through DefaultSourceSurrogate in both directions, and the surrogate's
 * serializer does the actual encoding and decoding. serialize copies config fields directly into
 * the surrogate. deserialize decodes a surrogate, lets OfflineSourceConfigSurrogateMapper pick the
 * URL and source type, and rebuilds a SourceConfig with the poster flag and the start-offset
 * options taken from the surrogate's options container.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;

import kotlin.Pair;
import app.surrogate.DefaultSourceSurrogate;
import app.surrogate.SourceOptionsContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SourceConfigSerializer implements KSerializer {
    public static final SourceConfigSerializer INSTANCE = new SourceConfigSerializer();
    public static final SerialDescriptor descriptor = DefaultSourceSurrogate.Companion.serializer().getDescriptor();

    private SourceConfigSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SourceConfig sourceConfig = (SourceConfig) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(sourceConfig, "value");
        // Positional arguments must follow DefaultSourceSurrogate's constructor order; the
        // config's options object is passed as a whole.
        DefaultSourceSurrogate sourceSurrogate = new DefaultSourceSurrogate(sourceConfig.url, sourceConfig.type, sourceConfig.title, sourceConfig.description, sourceConfig.posterSource, sourceConfig.isPosterPersistent, sourceConfig.options, sourceConfig.subtitleTracks, sourceConfig.thumbnailTrack, sourceConfig.drmConfig, sourceConfig.vrConfig, sourceConfig.videoCodecPriority, sourceConfig.audioCodecPriority, sourceConfig.metadata);
        encoder.encodeSerializableValue(DefaultSourceSurrogate.Companion.serializer(), sourceSurrogate);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        DefaultSourceSurrogate sourceSurrogate = (DefaultSourceSurrogate) decoder.decodeSerializableValue(DefaultSourceSurrogate.Companion.serializer());

        // The mapper throws NullPointerException when the decoded surrogate has no URL, so
        // decoding fails instead of producing a config without a source.
        Pair url = OfflineSourceConfigSurrogateMapper.map(sourceSurrogate);

        // options is dereferenced without a null check, so the decoded surrogate must carry an
        // options container.
        SourceOptionsContainer options = sourceSurrogate.sourceOptions;
        Boolean persistentPoster = options.persistentPoster;

        // A missing persistentPoster becomes false, the poster comes from thumbnailUrl, the
        // labeling config is a new LabelingConfig rather than decoded data, and SourceOptions is
        // rebuilt from only the start offset and its timeline reference.
        return new SourceConfig((String) url.getFirst(), (SourceType) url.getSecond(), sourceSurrogate.title, sourceSurrogate.description, sourceSurrogate.thumbnailUrl, persistentPoster != null ? persistentPoster.booleanValue() : false, sourceSurrogate.subtitleTracks, sourceSurrogate.thumbnailTrack, sourceSurrogate.drm, new LabelingConfig(), sourceSurrogate.vrConfig, sourceSurrogate.videoCodecPriority, sourceSurrogate.audioCodecPriority, new SourceOptions(options.startOffset, options.startOffsetTimelineReference), sourceSurrogate.metadata);
    }
}
