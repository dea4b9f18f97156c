/*
 * A Provider that builds a SourceAudioTrackMapper from five injected providers on each get call.
 * Every call pulls one value from each provider in a fixed order and passes them as constructor
 * arguments, so the mapper gets whatever instances those providers return at that moment. The id
 * storage value is cast to TrackIndexMapper, the interface the mapper depends on.
 */
package com.bitmovin.player.core.audiotracks;

import com.bitmovin.player.core.audioquality.AudioQualityTranslator;
import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.source.SourceProvider;

import javax.inject.Provider;

public final class AudioTrackMapperFactory implements javax.inject.Provider {
    public final Provider audioTrackIdStorageProvider;
    public final Provider deficiencyServiceProvider;
    public final Provider qualityTranslatorProvider;
    public final Provider sourceIdProvider;
    public final Provider sourceProvider;

    public AudioTrackMapperFactory(Provider sourceIdProvider, Provider sourceProvider, Provider qualityTranslatorProvider, Provider deficiencyServiceProvider, Provider audioTrackIdStorageProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.sourceProvider = sourceProvider;
        this.qualityTranslatorProvider = qualityTranslatorProvider;
        this.deficiencyServiceProvider = deficiencyServiceProvider;
        this.audioTrackIdStorageProvider = audioTrackIdStorageProvider;
    }

    /**
     * Equivalent to calling the constructor with the same five providers in the same order.
     */
    public static AudioTrackMapperFactory create(Provider sourceIdProvider, Provider sourceProvider, Provider qualityTranslatorProvider, Provider deficiencyServiceProvider, Provider audioTrackIdStorageProvider) {
        return new AudioTrackMapperFactory(sourceIdProvider, sourceProvider, qualityTranslatorProvider, deficiencyServiceProvider, audioTrackIdStorageProvider);
    }

    @Override
    public final Object get() {
        // The source id and source provider are used together, once, in the mapper's constructor
        // to look up that source's config.
        String sourceId = (String) this.sourceIdProvider.get();
        SourceProvider sourceProvider = (SourceProvider) this.sourceProvider.get();
        AudioQualityTranslator audioQualityTranslator = (AudioQualityTranslator) this.qualityTranslatorProvider.get();
        DeficiencyService deficiencyService = (DeficiencyService) this.deficiencyServiceProvider.get();
        // Track ids stay stable across mappers only if this provider keeps returning the same
        // storage instance, because the group-to-id map lives there.
        TrackIndexMapper trackIndexMapper = (TrackIndexMapper) this.audioTrackIdStorageProvider.get();
        return new SourceAudioTrackMapper(sourceId, sourceProvider, audioQualityTranslator, deficiencyService, trackIndexMapper);
    }
}
