package app.serialization

import android.graphics.Bitmap
import android.net.Uri

import com.bitmovin.player.api.DeviceDescription
import com.bitmovin.player.api.LicensingConfig
import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.TweaksConfig
import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdBreakConfig
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagConfig
import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.api.advertising.LinearAd
import com.bitmovin.player.api.advertising.OverlayAd
import com.bitmovin.player.api.advertising.ima.ImaAdBreak
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
import com.bitmovin.player.api.advertising.ima.ImaAdTagConfig
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.UniversalAdId
import com.bitmovin.player.api.advertising.vast.VastAdData
import com.bitmovin.player.api.buffer.BufferConfig
import com.bitmovin.player.api.buffer.BufferMediaTypeConfig
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.drm.DrmData
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.event.data.AnalyticsLicenseData
import com.bitmovin.player.api.event.data.CastPayload
import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.api.live.LiveConfig
import com.bitmovin.player.api.live.LowLatencyConfig
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import com.bitmovin.player.api.live.SynchronizationConfigEntry
import com.bitmovin.player.api.media.AdaptationConfig
import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.Quality
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata
import com.bitmovin.player.api.metadata.emsg.EventMessage
import com.bitmovin.player.api.metadata.id3.ApicFrame
import com.bitmovin.player.api.metadata.id3.BinaryFrame
import com.bitmovin.player.api.metadata.id3.ChapterFrame
import com.bitmovin.player.api.metadata.id3.ChapterTocFrame
import com.bitmovin.player.api.metadata.id3.CommentFrame
import com.bitmovin.player.api.metadata.id3.GeobFrame
import com.bitmovin.player.api.metadata.id3.Id3Frame
import com.bitmovin.player.api.metadata.id3.PrivFrame
import com.bitmovin.player.api.metadata.id3.TextInformationFrame
import com.bitmovin.player.api.metadata.id3.UrlLinkFrame
import com.bitmovin.player.api.metadata.scte.ScteMessage
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.ui.StyleConfig
import com.bitmovin.player.api.vr.VrConfig
import com.bitmovin.player.api.vr.VrViewingWindowConfig
import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.core.ads.AdBreak2
import com.bitmovin.player.core.ads.AdConfigSource
import com.bitmovin.player.core.ads.LinearAdImpl
import com.bitmovin.player.core.ads.OverlayAdImpl
import com.bitmovin.player.core.ima.AdBreakConfigImpl
import com.bitmovin.player.core.ima.AdConfigImpl
import com.bitmovin.player.core.ima.ThumbnailSurrogate
import com.bitmovin.player.core.source.SourceHolder
import com.bitmovin.player.core.source.SourceTrackMapper
import com.bitmovin.player.core.serializers.SerializerRegistry
import com.bitmovin.player.core.serializers2.ActiveSerializer
import com.bitmovin.player.core.serializers2.AdBreak2Serializer
import com.bitmovin.player.core.serializers2.AdBreakConfigImplSerializer
import com.bitmovin.player.core.serializers2.AdBreakFinishedSerializer
import com.bitmovin.player.core.serializers2.AdBreakStartedSerializer
import com.bitmovin.player.core.serializers2.AdClickedSerializer
import com.bitmovin.player.core.serializers2.AdConfigImplSerializer
import com.bitmovin.player.core.serializers2.AdConfigSourceSerializer
import com.bitmovin.player.core.serializers2.AdErrorSerializer
import com.bitmovin.player.core.serializers2.AdFinishedSerializer
import com.bitmovin.player.core.serializers2.AdItemSerializer
import com.bitmovin.player.core.serializers2.AdLinearityChangedSerializer
import com.bitmovin.player.core.serializers2.AdManifestLoadSerializer
import com.bitmovin.player.core.serializers2.AdManifestLoadedSerializer
import com.bitmovin.player.core.serializers2.AdQuartileSerializer
import com.bitmovin.player.core.serializers2.AdScheduledSerializer
import com.bitmovin.player.core.serializers2.AdSkippedSerializer
import com.bitmovin.player.core.serializers2.AdSourceSerializer
import com.bitmovin.player.core.serializers2.AdStartedSerializer
import com.bitmovin.player.core.serializers2.AdSurveySerializer
import com.bitmovin.player.core.serializers2.AdSystemSerializer
import com.bitmovin.player.core.serializers2.AdTagSerializer
import com.bitmovin.player.core.serializers2.AdvertisingConfigSerializer
import com.bitmovin.player.core.serializers2.AdvertiserSerializer
import com.bitmovin.player.core.serializers2.AdaptationConfigSerializer
import com.bitmovin.player.core.serializers2.AnalyticsLicenseDataSerializer
import com.bitmovin.player.core.serializers2.ApicFrameSerializer
import com.bitmovin.player.core.serializers2.AudioAddedSerializer
import com.bitmovin.player.core.serializers2.AudioChangedSerializer
import com.bitmovin.player.core.serializers2.AudioDownloadQualityChangedSerializer
import com.bitmovin.player.core.serializers2.AudioPlaybackQualityChangedSerializer
import com.bitmovin.player.core.serializers2.AudioQualityAddedSerializer
import com.bitmovin.player.core.serializers2.AudioQualityChangedSerializer
import com.bitmovin.player.core.serializers2.AudioQualityRemovedSerializer
import com.bitmovin.player.core.serializers2.AudioQualitiesChangedSerializer
import com.bitmovin.player.core.serializers2.AudioQualitySerializer
import com.bitmovin.player.core.serializers2.AudioRemovedSerializer
import com.bitmovin.player.core.serializers2.AudioTrackAddedSerializer
import com.bitmovin.player.core.serializers2.AudioTrackChangedSerializer
import com.bitmovin.player.core.serializers2.AudioTrackRemovedSerializer
import com.bitmovin.player.core.serializers2.AudioTrackSerializer
import com.bitmovin.player.core.serializers2.AudioTracksChangedSerializer
import com.bitmovin.player.core.serializers2.BinaryFrameSerializer
import com.bitmovin.player.core.serializers2.BitmapSerializer
import com.bitmovin.player.core.serializers2.BufferConfigSerializer
import com.bitmovin.player.core.serializers2.BufferMediaTypeConfigSerializer
import com.bitmovin.player.core.serializers2.CastAvailableSerializer
import com.bitmovin.player.core.serializers2.CastPausedSerializer
import com.bitmovin.player.core.serializers2.CastPayloadSerializer
import com.bitmovin.player.core.serializers2.CastPlaybackFinishedSerializer
import com.bitmovin.player.core.serializers2.CastPlayingSerializer
import com.bitmovin.player.core.serializers2.CastStartSerializer
import com.bitmovin.player.core.serializers2.CastStartedSerializer
import com.bitmovin.player.core.serializers2.CastStoppedSerializer
import com.bitmovin.player.core.serializers2.CastTimeUpdatedSerializer
import com.bitmovin.player.core.serializers2.CastWaitingForDeviceSerializer
import com.bitmovin.player.core.serializers2.ChapterFrameSerializer
import com.bitmovin.player.core.serializers2.ChapterTocFrameSerializer
import com.bitmovin.player.core.serializers2.CommentFrameSerializer
import com.bitmovin.player.core.serializers2.CreativeSerializer
import com.bitmovin.player.core.serializers2.CueEnterSerializer
import com.bitmovin.player.core.serializers2.CueExitSerializer
import com.bitmovin.player.core.serializers2.DateRangeMetadataSerializer
import com.bitmovin.player.core.serializers2.DestroySerializer
import com.bitmovin.player.core.serializers2.DeviceNameSerializer
import com.bitmovin.player.core.serializers2.DrmDataParsedSerializer
import com.bitmovin.player.core.serializers2.DrmDataSerializer
import com.bitmovin.player.core.serializers2.DroppedVideoFramesSerializer
import com.bitmovin.player.core.serializers2.DurationChangedSerializer
import com.bitmovin.player.core.serializers2.DvrWindowExceededSerializer
import com.bitmovin.player.core.serializers2.DownloadFinishedSerializer
import com.bitmovin.player.core.serializers2.EventMessageSerializer
import com.bitmovin.player.core.serializers2.FullscreenDisabledSerializer
import com.bitmovin.player.core.serializers2.FullscreenEnabledSerializer
import com.bitmovin.player.core.serializers2.FullscreenEnterSerializer
import com.bitmovin.player.core.serializers2.FullscreenExitSerializer
import com.bitmovin.player.core.serializers2.GeobFrameSerializer
import com.bitmovin.player.core.serializers2.ImpressionSerializer
import com.bitmovin.player.core.serializers2.InactiveSerializer
import com.bitmovin.player.core.serializers2.LicenseValidatedSerializer
import com.bitmovin.player.core.serializers2.LicensingConfigSerializer
import com.bitmovin.player.core.serializers2.LinearAdImplSerializer
import com.bitmovin.player.core.serializers2.LiveConfigSerializer
import com.bitmovin.player.core.serializers2.LoadSerializer
import com.bitmovin.player.core.serializers2.LoadedSerializer
import com.bitmovin.player.core.serializers2.LowLatencyConfigSerializer
import com.bitmovin.player.core.serializers2.LowLatencySynchronizationConfigSerializer
import com.bitmovin.player.core.serializers2.MediaTrackRoleSerializer
import com.bitmovin.player.core.serializers2.MetadataParsedSerializer
import com.bitmovin.player.core.serializers2.MetadataSerializer
import com.bitmovin.player.core.serializers2.ModelNameSerializer
import com.bitmovin.player.core.serializers2.OfflineSourceConfigSerializer
import com.bitmovin.player.core.serializers2.OverlayAdImplSerializer
import com.bitmovin.player.core.serializers2.PausedSerializer
import com.bitmovin.player.core.serializers2.PictureInPictureAvailabilityChangedSerializer
import com.bitmovin.player.core.serializers2.PictureInPictureEnterSerializer
import com.bitmovin.player.core.serializers2.PictureInPictureExitSerializer
import com.bitmovin.player.core.serializers2.PlaybackConfigSerializer
import com.bitmovin.player.core.serializers2.PlaybackFinishedSerializer
import com.bitmovin.player.core.serializers2.PlayerConfigSerializer
import com.bitmovin.player.core.serializers2.PlayerErrorSerializer
import com.bitmovin.player.core.serializers2.PlayerEventMutedSerializer
import com.bitmovin.player.core.serializers2.PlayerMetadataSerializer
import com.bitmovin.player.core.serializers2.PlayerWarningSerializer
import com.bitmovin.player.core.serializers2.PlayingSerializer
import com.bitmovin.player.core.serializers2.PlaylistTransitionSerializer
import com.bitmovin.player.core.serializers2.PlaySerializer
import com.bitmovin.player.core.serializers2.PrivFrameSerializer
import com.bitmovin.player.core.serializers2.ReadySerializer
import com.bitmovin.player.core.serializers2.RemoteControlConfigSerializer
import com.bitmovin.player.core.serializers2.RenderFirstFrameSerializer
import com.bitmovin.player.core.serializers2.ScalingModeChangedSerializer
import com.bitmovin.player.core.serializers2.ScteMessageSerializer
import com.bitmovin.player.core.serializers2.SeekPositionSerializer
import com.bitmovin.player.core.serializers2.SeekSerializer
import com.bitmovin.player.core.serializers2.SeekedSerializer
import com.bitmovin.player.core.serializers2.SourceAddedSerializer
import com.bitmovin.player.core.serializers2.SourceConfigSerializer
import com.bitmovin.player.core.serializers2.SourceErrorSerializer
import com.bitmovin.player.core.serializers2.SourceHolderSerializer
import com.bitmovin.player.core.serializers2.SourceRemovedSerializer
import com.bitmovin.player.core.serializers2.SourceWarningSerializer
import com.bitmovin.player.core.serializers2.StallEndedSerializer
import com.bitmovin.player.core.serializers2.StallStartedSerializer
import com.bitmovin.player.core.serializers2.StyleConfigSerializer
import com.bitmovin.player.core.serializers2.SubtitleAddedSerializer
import com.bitmovin.player.core.serializers2.SubtitleChangedSerializer
import com.bitmovin.player.core.serializers2.SubtitleRemovedSerializer
import com.bitmovin.player.core.serializers2.SubtitleTrackAddedSerializer
import com.bitmovin.player.core.serializers2.SubtitleTrackChangedSerializer
import com.bitmovin.player.core.serializers2.SubtitleTrackRemovedSerializer
import com.bitmovin.player.core.serializers2.SubtitleTrackSerializer
import com.bitmovin.player.core.serializers2.SubtitleTracksChangedSerializer
import com.bitmovin.player.core.serializers2.SynchronizationConfigEntrySerializer
import com.bitmovin.player.core.serializers2.ThumbnailSerializer
import com.bitmovin.player.core.serializers2.ThumbnailSurrogateSerializer
import com.bitmovin.player.core.serializers2.ThumbnailTrackSerializer
import com.bitmovin.player.core.serializers2.TextInformationFrameSerializer
import com.bitmovin.player.core.serializers2.TimeChangedSerializer
import com.bitmovin.player.core.serializers2.TimeShiftSerializer
import com.bitmovin.player.core.serializers2.TimeShiftedSerializer
import com.bitmovin.player.core.serializers2.TweaksConfigSerializer
import com.bitmovin.player.core.serializers2.UniversalAdIdSerializer
import com.bitmovin.player.core.serializers2.UnloadedSerializer
import com.bitmovin.player.core.serializers2.UnmutedSerializer
import com.bitmovin.player.core.serializers2.UrlLinkFrameSerializer
import com.bitmovin.player.core.serializers2.UriSerializer
import com.bitmovin.player.core.serializers2.VideoDownloadQualityChangedSerializer
import com.bitmovin.player.core.serializers2.VideoPlaybackQualityChangedSerializer
import com.bitmovin.player.core.serializers2.VideoQualitiesChangedSerializer
import com.bitmovin.player.core.serializers2.VideoQualityAddedSerializer
import com.bitmovin.player.core.serializers2.VideoQualityChangedSerializer
import com.bitmovin.player.core.serializers2.VideoQualityRemovedSerializer
import com.bitmovin.player.core.serializers2.VideoQualitySerializer
import com.bitmovin.player.core.serializers2.VideoSizeChangedSerializer
import com.bitmovin.player.core.serializers2.ViewingDirectionSerializer
import com.bitmovin.player.core.serializers2.VrConfigSerializer
import com.bitmovin.player.core.serializers2.VrStereoChangedSerializer
import com.bitmovin.player.core.serializers2.VrViewingDirectionChangeSerializer
import com.bitmovin.player.core.serializers2.VrViewingDirectionChangedSerializer
import com.bitmovin.player.core.serializers2.VrViewingWindowConfigSerializer

import kotlinx.serialization.PolymorphicSerializer

import kotlinx.serialization.json.JsonBuilder

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * The object is a plain (JsonBuilder) -> Unit function value. Kotlin accepts it wherever a
 * JsonBuilder.() -> Unit builder action is expected, such as Json { }, so it can be handed over
 * directly as the configuration.
 */
internal object PlayerEventSerializers : (JsonBuilder) -> Unit {
    /**
     * Builds the serializers module for player and source events and the types they carry,
     * then applies it to the Json configuration.
     */
    private fun registerSerializers(jsonBuilder: JsonBuilder) {
        // The whole module is built before it is assigned to the builder. Nothing registered here
        // is visible to the Json configuration until the assignment below.
        val serializersModule =
            SerializersModule {
                // Contextual entries are looked up by exact class. They serve @Contextual
                // properties and direct getContextual lookups, but never a value declared as a
                // base type. Those need the polymorphic registrations further down, so each event
                // class appears in both places.
                contextual(PlayerEvent.AdBreakStarted::class, AdBreakStartedSerializer)
                contextual(PlayerEvent.AdBreakFinished::class, AdBreakFinishedSerializer)
                contextual(PlayerEvent.AdError::class, AdErrorSerializer)
                contextual(PlayerEvent.AdStarted::class, AdStartedSerializer)
                contextual(PlayerEvent.AdClicked::class, AdClickedSerializer)
                contextual(PlayerEvent.AdFinished::class, AdFinishedSerializer)
                contextual(PlayerEvent.AdLinearityChanged::class, AdLinearityChangedSerializer)
                contextual(PlayerEvent.AdManifestLoad::class, AdManifestLoadSerializer)
                contextual(PlayerEvent.AdManifestLoaded::class, AdManifestLoadedSerializer)
                contextual(PlayerEvent.AdQuartile::class, AdQuartileSerializer)
                contextual(PlayerEvent.AdScheduled::class, AdScheduledSerializer)
                contextual(PlayerEvent.AdSkipped::class, AdSkippedSerializer)
                // Each event class here must map to the same serializer object as in its
                // polymorphic registration below. If the two differ, a value gets a different
                // shape depending on whether it is declared by its own class or by Event.
                contextual(PlayerEvent.AudioPlaybackQualityChanged::class, AudioPlaybackQualityChangedSerializer)
                contextual(PlayerEvent.CastAvailable::class, CastAvailableSerializer)
                contextual(PlayerEvent.CastPaused::class, CastPausedSerializer)
                contextual(PlayerEvent.CastPlaybackFinished::class, CastPlaybackFinishedSerializer)
                contextual(PlayerEvent.CastPlaying::class, CastPlayingSerializer)
                contextual(PlayerEvent.CastStarted::class, CastStartedSerializer)
                contextual(PlayerEvent.CastStart::class, CastStartSerializer)
                contextual(PlayerEvent.CastStopped::class, CastStoppedSerializer)
                contextual(PlayerEvent.CastTimeUpdated::class, CastTimeUpdatedSerializer)
                contextual(PlayerEvent.CastWaitingForDevice::class, CastWaitingForDeviceSerializer)
                contextual(PlayerEvent.CueEnter::class, CueEnterSerializer)
                contextual(PlayerEvent.CueExit::class, CueExitSerializer)
                contextual(PlayerEvent.Destroy::class, DestroySerializer)
                contextual(PlayerEvent.DroppedVideoFrames::class, DroppedVideoFramesSerializer)
                contextual(PlayerEvent.DvrWindowExceeded::class, DvrWindowExceededSerializer)
                // PlayerEvent.Error and SourceEvent.Error share a simple name but are separate
                // classes. Each has its own serializer, PlayerErrorSerializer here and
                // SourceErrorSerializer further down, so the two never collide.
                contextual(PlayerEvent.Error::class, PlayerErrorSerializer)
                // Same split as Error. PlayerEvent.Warning and SourceEvent.Warning keep separate
                // serializers.
                contextual(PlayerEvent.Warning::class, PlayerWarningSerializer)
                contextual(PlayerEvent.FullscreenEnabled::class, FullscreenEnabledSerializer)
                contextual(PlayerEvent.FullscreenDisabled::class, FullscreenDisabledSerializer)
                contextual(PlayerEvent.FullscreenEnter::class, FullscreenEnterSerializer)
                contextual(PlayerEvent.FullscreenExit::class, FullscreenExitSerializer)
                contextual(PlayerEvent.Impression::class, ImpressionSerializer)
                contextual(PlayerEvent.LicenseValidated::class, LicenseValidatedSerializer)
                // PlayerEvent.Metadata is an event class and is distinct from the metadata
                // Metadata class registered later with MetadataSerializer. The two registrations
                // do not overlap.
                contextual(PlayerEvent.Metadata::class, PlayerMetadataSerializer)
                // The serializer for Muted carries a longer name, while Unmuted uses
                // UnmutedSerializer. Match by the class on the left, not by the serializer name,
                // when adding or removing pairs.
                contextual(PlayerEvent.Muted::class, PlayerEventMutedSerializer)
                contextual(PlayerEvent.PictureInPictureAvailabilityChanged::class, PictureInPictureAvailabilityChangedSerializer)
                contextual(PlayerEvent.PictureInPictureEnter::class, PictureInPictureEnterSerializer)
                contextual(PlayerEvent.PictureInPictureExit::class, PictureInPictureExitSerializer)
                contextual(PlayerEvent.PlaybackFinished::class, PlaybackFinishedSerializer)
                contextual(PlayerEvent.Active::class, ActiveSerializer)
                contextual(PlayerEvent.Inactive::class, InactiveSerializer)
                contextual(PlayerEvent.SourceAdded::class, SourceAddedSerializer)
                contextual(PlayerEvent.SourceRemoved::class, SourceRemovedSerializer)
                contextual(PlayerEvent.Play::class, PlaySerializer)
                contextual(PlayerEvent.Playing::class, PlayingSerializer)
                contextual(PlayerEvent.Paused::class, PausedSerializer)
                contextual(PlayerEvent.PlaylistTransition::class, PlaylistTransitionSerializer)
                contextual(PlayerEvent.Ready::class, ReadySerializer)
                contextual(PlayerEvent.RenderFirstFrame::class, RenderFirstFrameSerializer)
                contextual(PlayerEvent.Seek::class, SeekSerializer)
                contextual(PlayerEvent.Seeked::class, SeekedSerializer)
                contextual(PlayerEvent.StallEnded::class, StallEndedSerializer)
                contextual(PlayerEvent.StallStarted::class, StallStartedSerializer)
                contextual(PlayerEvent.TimeChanged::class, TimeChangedSerializer)
                contextual(PlayerEvent.TimeShift::class, TimeShiftSerializer)
                contextual(PlayerEvent.TimeShifted::class, TimeShiftedSerializer)
                contextual(PlayerEvent.Unmuted::class, UnmutedSerializer)
                contextual(PlayerEvent.VideoPlaybackQualityChanged::class, VideoPlaybackQualityChangedSerializer)
                contextual(PlayerEvent.VideoSizeChanged::class, VideoSizeChangedSerializer)
                contextual(PlayerEvent.VrStereoChanged::class, VrStereoChangedSerializer)
                contextual(PlayerEvent.VrViewingDirectionChanged::class, VrViewingDirectionChangedSerializer)
                contextual(PlayerEvent.VrViewingDirectionChange::class, VrViewingDirectionChangeSerializer)
                contextual(PlayerEvent.ScalingModeChanged::class, ScalingModeChangedSerializer)
                // Source events follow the same pattern as player events. Each one also needs a
                // matching polymorphic registration under SourceEvent below.
                contextual(SourceEvent.AudioAdded::class, AudioAddedSerializer)
                contextual(SourceEvent.AudioTrackAdded::class, AudioTrackAddedSerializer)
                contextual(SourceEvent.AudioTrackChanged::class, AudioTrackChangedSerializer)
                contextual(SourceEvent.AudioChanged::class, AudioChangedSerializer)
                contextual(SourceEvent.AudioTracksChanged::class, AudioTracksChangedSerializer)
                contextual(SourceEvent.AudioDownloadQualityChanged::class, AudioDownloadQualityChangedSerializer)
                contextual(SourceEvent.AudioQualityChanged::class, AudioQualityChangedSerializer)
                contextual(SourceEvent.AudioQualityAdded::class, AudioQualityAddedSerializer)
                contextual(SourceEvent.AudioQualityRemoved::class, AudioQualityRemovedSerializer)
                contextual(SourceEvent.AudioQualitiesChanged::class, AudioQualitiesChangedSerializer)
                contextual(SourceEvent.AudioRemoved::class, AudioRemovedSerializer)
                contextual(SourceEvent.AudioTrackRemoved::class, AudioTrackRemovedSerializer)
                contextual(SourceEvent.DownloadFinished::class, DownloadFinishedSerializer)
                contextual(SourceEvent.DrmDataParsed::class, DrmDataParsedSerializer)
                contextual(SourceEvent.DurationChanged::class, DurationChangedSerializer)
                contextual(SourceEvent.Error::class, SourceErrorSerializer)
                contextual(SourceEvent.Warning::class, SourceWarningSerializer)
                contextual(SourceEvent.Load::class, LoadSerializer)
                contextual(SourceEvent.Loaded::class, LoadedSerializer)
                contextual(SourceEvent.Unloaded::class, UnloadedSerializer)
                contextual(SourceEvent.MetadataParsed::class, MetadataParsedSerializer)
                contextual(SourceEvent.SubtitleTrackAdded::class, SubtitleTrackAddedSerializer)
                contextual(SourceEvent.SubtitleAdded::class, SubtitleAddedSerializer)
                contextual(SourceEvent.SubtitleTrackChanged::class, SubtitleTrackChangedSerializer)
                contextual(SourceEvent.SubtitleChanged::class, SubtitleChangedSerializer)
                contextual(SourceEvent.SubtitleTrackRemoved::class, SubtitleTrackRemovedSerializer)
                contextual(SourceEvent.SubtitleRemoved::class, SubtitleRemovedSerializer)
                contextual(SourceEvent.SubtitleTracksChanged::class, SubtitleTracksChangedSerializer)
                contextual(SourceEvent.VideoDownloadQualityChanged::class, VideoDownloadQualityChangedSerializer)
                contextual(SourceEvent.VideoQualityChanged::class, VideoQualityChangedSerializer)
                contextual(SourceEvent.VideoQualityAdded::class, VideoQualityAddedSerializer)
                contextual(SourceEvent.VideoQualityRemoved::class, VideoQualityRemovedSerializer)
                contextual(SourceEvent.VideoQualitiesChanged::class, VideoQualitiesChangedSerializer)
                // These three map the abstract event types to PolymorphicSerializer. A contextual
                // Event, PlayerEvent or SourceEvent is then encoded by its runtime class, with a
                // type discriminator. This only works for subclasses that are also registered
                // polymorphically for that base. An unregistered subclass fails at encode time,
                // and an unknown discriminator fails at decode time.
                contextual(Event::class, PolymorphicSerializer(Event::class))
                contextual(PlayerEvent::class, PolymorphicSerializer(PlayerEvent::class))
                contextual(SourceEvent::class, PolymorphicSerializer(SourceEvent::class))
                // SourceHolder is registered here by exact class and again below under
                // SourceTrackMapper and Source. A value declared by either interface therefore
                // still reaches SourceHolderSerializer.
                contextual(SourceHolder::class, SourceHolderSerializer)
                contextual(SubtitleTrack::class, SubtitleTrackSerializer)
                contextual(MediaTrackRole::class, MediaTrackRoleSerializer)
                contextual(VideoQuality::class, VideoQualitySerializer)
                contextual(AudioTrack::class, AudioTrackSerializer)
                contextual(Thumbnail::class, ThumbnailSerializer)
                contextual(ViewingDirection::class, ViewingDirectionSerializer)
                contextual(PlayerConfig::class, PlayerConfigSerializer)
                contextual(SourceConfig::class, SourceConfigSerializer)
                contextual(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
                contextual(AudioQuality::class, AudioQualitySerializer)
                // Uri and Bitmap are Android platform classes with no built-in serializer. Any
                // property of these types has to be marked @Contextual to pick up these entries.
                contextual(Uri::class, UriSerializer)
                contextual(StyleConfig::class, StyleConfigSerializer)
                contextual(PlaybackConfig::class, PlaybackConfigSerializer)
                contextual(LicensingConfig::class, LicensingConfigSerializer)
                // AdvertisingConfig is registered again further down under its fully qualified
                // name. That name resolves to the same class and the same serializer object.
                // kotlinx.serialization accepts a repeated registration only when the serializer
                // is the same; a different serializer for the same class throws while the module
                // is being built.
                contextual(AdvertisingConfig::class, AdvertisingConfigSerializer)
                contextual(RemoteControlConfig::class, RemoteControlConfigSerializer)
                contextual(AdaptationConfig::class, AdaptationConfigSerializer)
                contextual(LiveConfig::class, LiveConfigSerializer)
                contextual(TweaksConfig::class, TweaksConfigSerializer)
                contextual(BufferConfig::class, BufferConfigSerializer)
                contextual(ThumbnailTrack::class, ThumbnailTrackSerializer)
                contextual(VrConfig::class, VrConfigSerializer)
                contextual(AdItem::class, AdItemSerializer)
                contextual(LowLatencyConfig::class, LowLatencyConfigSerializer)
                contextual(SynchronizationConfigEntry::class, SynchronizationConfigEntrySerializer)
                // The two DeviceDescription variants are registered contextually by exact class
                // here. Their polymorphic entries under DeviceDescription are further down.
                contextual(DeviceDescription.ModelName::class, ModelNameSerializer)
                contextual(DeviceDescription.DeviceName::class, DeviceNameSerializer)
                contextual(BufferMediaTypeConfig::class, BufferMediaTypeConfigSerializer)
                contextual(VrViewingWindowConfig::class, VrViewingWindowConfigSerializer)
                contextual(AdSource::class, AdSourceSerializer)
                contextual(LowLatencySynchronizationConfig::class, LowLatencySynchronizationConfigSerializer)
                // A contextual entry for Bitmap only takes effect where a property is marked
                // @Contextual. A Bitmap reached any other way still has no serializer.
                contextual(Bitmap::class, BitmapSerializer)
                contextual(SeekPosition::class, SeekPositionSerializer)
                // The concrete ad classes registered here by exact class are also registered below
                // under their interfaces. Ad data is often declared by interface, such as Ad,
                // AdBreak or AdConfig, and the interface lookups depend on those polymorphic
                // entries.
                contextual(AdBreak2::class, AdBreak2Serializer)
                contextual(AdConfigImpl::class, AdConfigImplSerializer)
                contextual(AdTag::class, AdTagSerializer)
                contextual(AdConfigSource::class, AdConfigSourceSerializer)
                contextual(AdBreakConfigImpl::class, AdBreakConfigImplSerializer)
                contextual(ThumbnailSurrogate::class, ThumbnailSurrogateSerializer)
                contextual(LinearAdImpl::class, LinearAdImplSerializer)
                contextual(OverlayAdImpl::class, OverlayAdImplSerializer)
                contextual(AdSystem::class, AdSystemSerializer)
                contextual(Advertiser::class, AdvertiserSerializer)
                // This resolves to the same class as the AdvertisingConfig entry above and uses
                // the same serializer. The builder accepts this only as long as both lines keep
                // naming the same serializer object.
                contextual(com.bitmovin.player.api.advertising.AdvertisingConfig::class, AdvertisingConfigSerializer)
                contextual(Creative::class, CreativeSerializer)
                contextual(UniversalAdId::class, UniversalAdIdSerializer)
                contextual(AdSurvey::class, AdSurveySerializer)
                contextual(AnalyticsLicenseData::class, AnalyticsLicenseDataSerializer)
                contextual(DrmData::class, DrmDataSerializer)
                contextual(ApicFrame::class, ApicFrameSerializer)
                contextual(BinaryFrame::class, BinaryFrameSerializer)
                contextual(ChapterFrame::class, ChapterFrameSerializer)
                contextual(ChapterTocFrame::class, ChapterTocFrameSerializer)
                contextual(CommentFrame::class, CommentFrameSerializer)
                contextual(DateRangeMetadata::class, DateRangeMetadataSerializer)
                contextual(EventMessage::class, EventMessageSerializer)
                contextual(GeobFrame::class, GeobFrameSerializer)
                contextual(PrivFrame::class, PrivFrameSerializer)
                contextual(ScteMessage::class, ScteMessageSerializer)
                // Metadata is registered by exact class, while its entries are resolved
                // polymorphically through Metadata.Entry just below.
                contextual(Metadata::class, MetadataSerializer)
                contextual(CastPayload::class, CastPayloadSerializer)
                // Only the subclasses listed here and the ID3 frames added through
                // SerializerRegistry below can be encoded or decoded as Metadata.Entry. An entry
                // of any other concrete class fails when serialized through the base type.
                polymorphic(Metadata.Entry::class) {
                    subclass(DateRangeMetadata::class, DateRangeMetadataSerializer)
                    subclass(EventMessage::class, EventMessageSerializer)
                    subclass(ScteMessage::class, ScteMessageSerializer)
                }
                // Each ID3 frame is passed with both Metadata.Entry and Id3Frame as base types.
                // The same frame can then be declared as either type. Leaving out one base type
                // breaks only values declared as that type.
                SerializerRegistry.applyToAll(this, ApicFrame::class, ApicFrameSerializer, Metadata.Entry::class, Id3Frame::class)
                SerializerRegistry.applyToAll(this, BinaryFrame::class, BinaryFrameSerializer, Metadata.Entry::class, Id3Frame::class)
                SerializerRegistry.applyToAll(this, ChapterFrame::class, ChapterFrameSerializer, Metadata.Entry::class, Id3Frame::class)
                SerializerRegistry.applyToAll(this, ChapterTocFrame::class, ChapterTocFrameSerializer, Metadata.Entry::class, Id3Frame::class)
                SerializerRegistry.applyToAll(this, CommentFrame::class, CommentFrameSerializer, Metadata.Entry::class, Id3Frame::class)
                SerializerRegistry.applyToAll(this, GeobFrame::class, GeobFrameSerializer, Metadata.Entry::class, Id3Frame::class)
                SerializerRegistry.applyToAll(this, PrivFrame::class, PrivFrameSerializer, Metadata.Entry::class, Id3Frame::class)
                // TextInformationFrame and UrlLinkFrame have no contextual entry above. They are
                // reachable only through these base-type registrations, not by exact class with
                // @Contextual.
                SerializerRegistry.applyToAll(this, TextInformationFrame::class, TextInformationFrameSerializer, Metadata.Entry::class, Id3Frame::class)
                SerializerRegistry.applyToAll(this, UrlLinkFrame::class, UrlLinkFrameSerializer, Metadata.Entry::class, Id3Frame::class)
                // Declared again, identically, after the Quality block. A polymorphic subclass
                // registered twice under the same base is accepted only while both registrations
                // name the same serializer object. Changing one of the two without the other makes
                // module construction throw.
                polymorphic(DeviceDescription::class) {
                    subclass(DeviceDescription.ModelName::class, ModelNameSerializer)
                    subclass(DeviceDescription.DeviceName::class, DeviceNameSerializer)
                }
                // OverlayAdImpl and LinearAdImpl both list Ad as a base type. Under Ad they must
                // have distinct discriminators, since decoding an Ad selects the class by its
                // discriminator.
                SerializerRegistry.applyToAll(this, OverlayAdImpl::class, OverlayAdImplSerializer, Ad::class, OverlayAd::class)
                SerializerRegistry.applyToAll(this, LinearAdImpl::class, LinearAdImplSerializer, Ad::class, LinearAd::class)
                // AdBreak2 is the serializer for the AdBreak base here. AdConfigImpl below also
                // lists AdBreak, so both classes are registered as AdBreak subclasses.
                SerializerRegistry.applyToAll(this, AdBreak2::class, AdBreak2Serializer, AdBreak::class)
                // AdConfigImpl is listed under many config and break bases, including ImaAdBreak
                // and AdBreakConfigImpl. A value declared by any of these types can then be backed
                // by an AdConfigImpl at runtime.
                SerializerRegistry.applyToAll(this, AdConfigImpl::class, AdConfigImplSerializer, AdConfig::class, AdBreak::class, AdTagConfig::class, AdBreakConfig::class, ImaAdTagConfig::class, ImaAdBreakConfig::class, ImaAdBreak::class, AdBreakConfigImpl::class)
                // AdConfigSource is listed only under AdConfig. Declared as any other ad config
                // type, it has no polymorphic entry.
                SerializerRegistry.applyToAll(this, AdConfigSource::class, AdConfigSourceSerializer, AdConfig::class)
                // AdBreakConfigImpl is both a base type for AdConfigImpl above and a subclass
                // registered under the config bases here. Each class keeps its own serializer
                // under the bases they share.
                SerializerRegistry.applyToAll(this, AdBreakConfigImpl::class, AdBreakConfigImplSerializer, AdConfig::class, AdTagConfig::class, AdBreakConfig::class, ImaAdTagConfig::class, ImaAdBreakConfig::class, AdBreakConfigImpl::class)
                // ThumbnailSurrogate is the only subclass registered for AdData and for
                // VastAdData. Any other runtime class declared as either type fails to serialize
                // through the base.
                polymorphic(AdData::class) {
                    subclass(ThumbnailSurrogate::class, ThumbnailSurrogateSerializer)
                }
                polymorphic(VastAdData::class) {
                    subclass(ThumbnailSurrogate::class, ThumbnailSurrogateSerializer)
                }
                // SourceHolder is listed under both SourceTrackMapper and Source. A value declared
                // by either type is encoded with SourceHolderSerializer.
                SerializerRegistry.applyToAll(this, SourceHolder::class, SourceHolderSerializer, SourceTrackMapper::class, Source::class)
                // OfflineSourceConfig is the only polymorphic subclass of SourceConfig. A
                // SourceConfig serialized through the base must be an OfflineSourceConfig at
                // runtime. A plain SourceConfig declared as its own class goes through the
                // contextual SourceConfigSerializer instead.
                polymorphic(SourceConfig::class) {
                    subclass(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
                }
                // A Quality value is resolved to AudioQuality or VideoQuality by its runtime
                // class. Any other Quality implementation has no polymorphic serializer.
                polymorphic(Quality::class) {
                    subclass(AudioQuality::class, AudioQualitySerializer)
                    subclass(VideoQuality::class, VideoQualitySerializer)
                }
                // Repeats the earlier DeviceDescription block with the same serializers. It has no
                // effect beyond the first, but it must stay identical to it.
                polymorphic(DeviceDescription::class) {
                    subclass(DeviceDescription.ModelName::class, ModelNameSerializer)
                    subclass(DeviceDescription.DeviceName::class, DeviceNameSerializer)
                }
                // Each player event lists Event and PlayerEvent as base types. These entries back
                // the PolymorphicSerializer contextuals above, so an event missing here cannot be
                // encoded when declared as Event or PlayerEvent.
                SerializerRegistry.applyToAll(this, PlayerEvent.AdBreakStarted::class, AdBreakStartedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.AdBreakFinished::class, AdBreakFinishedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.AdError::class, AdErrorSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.AdStarted::class, AdStartedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.AdClicked::class, AdClickedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.AdFinished::class, AdFinishedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.AdLinearityChanged::class, AdLinearityChangedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.AdManifestLoad::class, AdManifestLoadSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.AdManifestLoaded::class, AdManifestLoadedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.AdQuartile::class, AdQuartileSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.AdScheduled::class, AdScheduledSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.AdSkipped::class, AdSkippedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.AudioPlaybackQualityChanged::class, AudioPlaybackQualityChangedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.CastAvailable::class, CastAvailableSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.CastPaused::class, CastPausedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.CastPlaybackFinished::class, CastPlaybackFinishedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.CastPlaying::class, CastPlayingSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.CastStarted::class, CastStartedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.CastStart::class, CastStartSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.CastStopped::class, CastStoppedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.CastTimeUpdated::class, CastTimeUpdatedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.CastWaitingForDevice::class, CastWaitingForDeviceSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.CueEnter::class, CueEnterSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.CueExit::class, CueExitSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.Destroy::class, DestroySerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.DroppedVideoFrames::class, DroppedVideoFramesSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.DvrWindowExceeded::class, DvrWindowExceededSerializer, Event::class, PlayerEvent::class)
                // PlayerEvent.Error and SourceEvent.Error are both registered under Event. Their
                // discriminators must differ, otherwise decoding an Event cannot tell the two
                // apart.
                SerializerRegistry.applyToAll(this, PlayerEvent.Error::class, PlayerErrorSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.Warning::class, PlayerWarningSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.FullscreenEnabled::class, FullscreenEnabledSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.FullscreenDisabled::class, FullscreenDisabledSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.FullscreenEnter::class, FullscreenEnterSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.FullscreenExit::class, FullscreenExitSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.Impression::class, ImpressionSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.LicenseValidated::class, LicenseValidatedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.Metadata::class, PlayerMetadataSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.Muted::class, PlayerEventMutedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.PictureInPictureAvailabilityChanged::class, PictureInPictureAvailabilityChangedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.PictureInPictureEnter::class, PictureInPictureEnterSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.PictureInPictureExit::class, PictureInPictureExitSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.PlaybackFinished::class, PlaybackFinishedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.Active::class, ActiveSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.Inactive::class, InactiveSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.SourceAdded::class, SourceAddedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.SourceRemoved::class, SourceRemovedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.Play::class, PlaySerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.Playing::class, PlayingSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.Paused::class, PausedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.PlaylistTransition::class, PlaylistTransitionSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.Ready::class, ReadySerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.RenderFirstFrame::class, RenderFirstFrameSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.Seek::class, SeekSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.Seeked::class, SeekedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.StallEnded::class, StallEndedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.StallStarted::class, StallStartedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.TimeChanged::class, TimeChangedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.TimeShift::class, TimeShiftSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.TimeShifted::class, TimeShiftedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.Unmuted::class, UnmutedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.VideoPlaybackQualityChanged::class, VideoPlaybackQualityChangedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.VideoSizeChanged::class, VideoSizeChangedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.VrStereoChanged::class, VrStereoChangedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.VrViewingDirectionChanged::class, VrViewingDirectionChangedSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.VrViewingDirectionChange::class, VrViewingDirectionChangeSerializer, Event::class, PlayerEvent::class)
                SerializerRegistry.applyToAll(this, PlayerEvent.ScalingModeChanged::class, ScalingModeChangedSerializer, Event::class, PlayerEvent::class)
                // Source events list Event and SourceEvent as base types, mirroring the player
                // events. Every contextual SourceEvent entry above must have a line here to be
                // reachable through the base types.
                SerializerRegistry.applyToAll(this, SourceEvent.AudioAdded::class, AudioAddedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.AudioTrackAdded::class, AudioTrackAddedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.AudioTrackChanged::class, AudioTrackChangedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.AudioChanged::class, AudioChangedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.AudioTracksChanged::class, AudioTracksChangedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.AudioDownloadQualityChanged::class, AudioDownloadQualityChangedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.AudioQualityChanged::class, AudioQualityChangedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.AudioQualityAdded::class, AudioQualityAddedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.AudioQualityRemoved::class, AudioQualityRemovedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.AudioQualitiesChanged::class, AudioQualitiesChangedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.AudioRemoved::class, AudioRemovedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.AudioTrackRemoved::class, AudioTrackRemovedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.DownloadFinished::class, DownloadFinishedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.DrmDataParsed::class, DrmDataParsedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.DurationChanged::class, DurationChangedSerializer, Event::class, SourceEvent::class)
                // Registered under Event alongside PlayerEvent.Error, so its discriminator must
                // not equal the one used for the player error.
                SerializerRegistry.applyToAll(this, SourceEvent.Error::class, SourceErrorSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.Warning::class, SourceWarningSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.Load::class, LoadSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.Loaded::class, LoadedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.Unloaded::class, UnloadedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.MetadataParsed::class, MetadataParsedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.SubtitleTrackAdded::class, SubtitleTrackAddedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.SubtitleAdded::class, SubtitleAddedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.SubtitleTrackChanged::class, SubtitleTrackChangedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.SubtitleChanged::class, SubtitleChangedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.SubtitleTrackRemoved::class, SubtitleTrackRemovedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.SubtitleRemoved::class, SubtitleRemovedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.SubtitleTracksChanged::class, SubtitleTracksChangedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.VideoDownloadQualityChanged::class, VideoDownloadQualityChangedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.VideoQualityChanged::class, VideoQualityChangedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.VideoQualityAdded::class, VideoQualityAddedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.VideoQualityRemoved::class, VideoQualityRemovedSerializer, Event::class, SourceEvent::class)
                SerializerRegistry.applyToAll(this, SourceEvent.VideoQualitiesChanged::class, VideoQualitiesChangedSerializer, Event::class, SourceEvent::class)
            }
        // Assigning the module replaces any module already set on this builder. Serializers
        // registered on the builder before this call are not kept.
        jsonBuilder.serializersModule = serializersModule
        // These calls run after the module is assigned. Any of them that reads the builder's
        // serializersModule therefore sees the complete module built above.
        jsonBuilder.b()
        jsonBuilder.a()
        jsonBuilder.c()
    }

    /**
     * This is the entry point when the object is used as a Json builder action. It only forwards
     * to registerSerializers, so each invocation builds a fresh module for the given builder.
     */
    override fun invoke(builder: JsonBuilder) {
        registerSerializers(builder)
    }
}
