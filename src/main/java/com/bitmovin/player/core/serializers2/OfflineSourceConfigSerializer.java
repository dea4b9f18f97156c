/*
 * Maps OfflineSourceConfig to and from SourceSurrogate, so the surrogate's serializer defines the
 * stored form. serialize copies eighteen config properties into a new surrogate and encodes it.
 * deserialize decodes a surrogate and takes the url and source type from
 * OfflineSourceConfigSurrogateMapper.map. It then turns the two stored paths back into File
 * objects and builds the config.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.SourceType;

import java.io.File;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.surrogate.SourceSurrogate;

public final class OfflineSourceConfigSerializer implements KSerializer {
    public static final OfflineSourceConfigSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    private OfflineSourceConfigSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return OfflineSourceConfigSerializer.descriptor;
    }

    static {
        INSTANCE = new OfflineSourceConfigSerializer();
        // SourceSurrogate.Companion is typed as OfflineSourceConfigSurrogateCompanion in this
        // package, so this is the descriptor of OfflineSourceConfigSurrogateSerializer.
        descriptor = SourceSurrogate.Companion.serializer().getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        OfflineSourceConfig offlineSourceConfig = (OfflineSourceConfig)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(offlineSourceConfig, "value");
        // Title, description, poster, tracks, DRM and VR configs, codec priorities and metadata
        // are all written here. However, the OfflineSourceConfig that deserialize builds receives
        // only url, type, certificate, files and isLive.
        SourceSurrogate sourceSurrogate = new SourceSurrogate(offlineSourceConfig.url, offlineSourceConfig.type, offlineSourceConfig.title, offlineSourceConfig.description, offlineSourceConfig.posterSource, offlineSourceConfig.isPosterPersistent, offlineSourceConfig.options, offlineSourceConfig.subtitleTracks, offlineSourceConfig.thumbnailTrack, offlineSourceConfig.drmConfig, offlineSourceConfig.vrConfig, offlineSourceConfig.videoCodecPriority, offlineSourceConfig.audioCodecPriority, offlineSourceConfig.metadata, offlineSourceConfig.drmCertificate, offlineSourceConfig.sourceFile, offlineSourceConfig.subtitleFile, offlineSourceConfig.isLive);
        encoder.encodeSerializableValue(SourceSurrogate.Companion.serializer(), sourceSurrogate);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SourceSurrogate sourceSurrogate = (SourceSurrogate)decoder.decodeSerializableValue(SourceSurrogate.Companion.serializer());
        // The Pair's first value is used as the url and its second as the SourceType.
        Pair urlAndType = OfflineSourceConfigSurrogateMapper.map(sourceSurrogate);
        String url = (String)urlAndType.getFirst();
        SourceType sourceType = (SourceType)urlAndType.getSecond();
        byte[] drmCertificate = sourceSurrogate.drmCertificate;
        String sourceFilePath = sourceSurrogate.sourceFilePath;
        // Intrinsics.checkNotNull throws NullPointerException when the decoded source file path is
        // null, and the subtitle path gets the same check below.
        Intrinsics.checkNotNull(sourceFilePath);
        File sourceFile = new File(sourceFilePath);
        String subtitleFilePath = sourceSurrogate.subtitleFilePath;
        Intrinsics.checkNotNull(subtitleFilePath);
        return new OfflineSourceConfig(url, sourceType, drmCertificate, sourceFile, new File(subtitleFilePath), sourceSurrogate.isLive, null);
    }
}
