/*
 * Builds one kotlinx.serialization module that maps the player's event classes, and the value
 * types they carry, to their serializers, and applies it to a JsonBuilder along with three JSON
 * settings. Contextual entries bind a serializer to an exact declared type. Polymorphic blocks and
 * applyToAll calls pair concrete classes with base types such as Event, Metadata.Entry, Ad,
 * Quality or DeviceDescription, so that jvmType can carry the concrete type in the JSON. The
 * module is rebuilt from scratch on every invocation, and the object keeps no state between calls.
 * A conflicting registration throws while the module is being assembled, before any JSON is
 * produced.
 */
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
import com.bitmovin.player.core.advertising.AdBreak2
import com.bitmovin.player.core.advertising.DefaultAdConfig
import com.bitmovin.player.core.ads.DefaultLinearAd
import com.bitmovin.player.core.ads.DefaultOverlayAd
import com.bitmovin.player.core.advertising.DefaultImaAdBreakConfig
import app.surrogate.DefaultImaAdBreakSurrogate
import com.bitmovin.player.core.ima.DefaultImaAdData
import com.bitmovin.player.core.source.InternalSource
import com.bitmovin.player.core.serializers.SerializerRegistry
import com.bitmovin.player.core.serializers2.ActiveSerializer
import com.bitmovin.player.core.serializers2.DefaultAdBreakSerializer
import com.bitmovin.player.core.serializers2.DefaultImaAdBreakConfigSerializer
import com.bitmovin.player.core.serializers2.AdBreakFinishedSerializer
import com.bitmovin.player.core.serializers2.AdBreakStartedSerializer
import com.bitmovin.player.core.serializers2.AdClickedSerializer
import com.bitmovin.player.core.serializers2.DefaultImaAdBreakSurrogateSerializer
import com.bitmovin.player.core.serializers2.DefaultAdConfigSerializer
import com.bitmovin.player.core.serializers2.AdErrorSerializer
import com.bitmovin.player.core.serializers2.AdFinishedSerializer
import com.bitmovin.player.core.serializers2.AdItemSerializer
import com.bitmovin.player.core.serializers2.AdLinearityChangedSerializer
import com.bitmovin.player.core.serializers2.AdManifestLoadSerializer
import com.bitmovin.player.core.v0.AdManifestLoadedSerializer
import com.bitmovin.player.core.serializers2.PlayerEventAdQuartileSerializer
import com.bitmovin.player.core.serializers2.AdScheduledSerializer
import com.bitmovin.player.core.v0.AdSkippedSerializer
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
import com.bitmovin.player.core.v0.AudioTrackChangedSerializer
import com.bitmovin.player.core.v0.AudioTrackRemovedSerializer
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
import com.bitmovin.player.core.v0.CreativeSerializer
import com.bitmovin.player.core.serializers2.CueEnterSerializer
import com.bitmovin.player.core.serializers2.CueExitSerializer
import com.bitmovin.player.core.serializers2.VttLineSerializer
import com.bitmovin.player.core.serializers2.VttPositionSerializer
import com.bitmovin.player.media.subtitle.vtt.VttLine
import com.bitmovin.player.media.subtitle.vtt.VttPosition
import com.bitmovin.player.core.serializers2.DateRangeMetadataSerializer
import com.bitmovin.player.core.serializers2.PlayerDestroyEventSerializer
import com.bitmovin.player.core.serializers2.DeviceNameSerializer
import com.bitmovin.player.core.v0.DrmDataParsedSerializer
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
import com.bitmovin.player.core.serializers2.DefaultLinearAdSerializer
import com.bitmovin.player.core.serializers2.LiveConfigSerializer
import com.bitmovin.player.core.serializers2.LoadSerializer
import com.bitmovin.player.core.serializers2.LoadedSerializer
import com.bitmovin.player.core.serializers2.LowLatencyConfigSerializer
import com.bitmovin.player.core.serializers2.LowLatencySynchronizationConfigSerializer
import com.bitmovin.player.core.serializers2.MediaTrackRoleSerializer
import com.bitmovin.player.core.v0.MetadataParsedSerializer
import com.bitmovin.player.core.serializers2.MetadataSerializer
import com.bitmovin.player.core.serializers2.ModelNameSerializer
import com.bitmovin.player.core.serializers2.OfflineSourceConfigSerializer
import com.bitmovin.player.core.serializers2.DefaultOverlayAdSerializer
import com.bitmovin.player.core.serializers2.PausedSerializer
import com.bitmovin.player.core.serializers2.PictureInPictureAvailabilityChangedSerializer
import com.bitmovin.player.core.serializers2.PictureInPictureEnterSerializer
import com.bitmovin.player.core.serializers2.PictureInPictureExitSerializer
import com.bitmovin.player.core.serializers2.PlaybackConfigSerializer
import com.bitmovin.player.core.serializers2.PlaybackFinishedSerializer
import com.bitmovin.player.core.serializers2.PlayerConfigSerializer
import com.bitmovin.player.core.serializers2.PlayerErrorEventSerializer
import com.bitmovin.player.core.serializers2.PlayerEventMutedSerializer
import com.bitmovin.player.core.v0.MetadataEventSerializer
import com.bitmovin.player.core.serializers2.PlayerWarningEventSerializer
import com.bitmovin.player.core.serializers2.PlayingSerializer
import com.bitmovin.player.core.serializers2.PlaylistTransitionSerializer
import com.bitmovin.player.core.serializers2.PlayEventSerializer
import com.bitmovin.player.core.serializers2.PrivFrameSerializer
import com.bitmovin.player.core.serializers2.ReadySerializer
import com.bitmovin.player.core.serializers2.RemoteControlConfigSerializer
import com.bitmovin.player.core.serializers2.RenderFirstFrameSerializer
import com.bitmovin.player.core.serializers2.ScalingModeChangedSerializer
import com.bitmovin.player.core.serializers2.ScteMessageSerializer
import com.bitmovin.player.core.serializers2.SeekPositionSerializer
import com.bitmovin.player.core.serializers2.SeekEventSerializer
import com.bitmovin.player.core.serializers2.SeekedSerializer
import com.bitmovin.player.core.serializers2.SourceAddedSerializer
import com.bitmovin.player.core.serializers2.SourceConfigSerializer
import com.bitmovin.player.core.serializers2.SourceErrorEventSerializer
import com.bitmovin.player.core.serializers2.DefaultSourceSerializer
import com.bitmovin.player.core.serializers2.SourceRemovedSerializer
import com.bitmovin.player.core.serializers2.SourceWarningEventSerializer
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
import com.bitmovin.player.core.serializers2.DefaultImaAdDataSerializer
import com.bitmovin.player.core.serializers2.ThumbnailTrackSerializer
import com.bitmovin.player.core.serializers2.TextInformationFrameSerializer
import com.bitmovin.player.core.serializers2.TimeChangedEventSerializer
import com.bitmovin.player.core.serializers2.TimeShiftEventSerializer
import com.bitmovin.player.core.serializers2.TimeShiftedEventSerializer
import com.bitmovin.player.core.serializers2.TweaksConfigSerializer
import com.bitmovin.player.core.serializers2.UniversalAdIdSerializer
import com.bitmovin.player.core.serializers2.SourceEventUnloadedSerializer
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
import com.bitmovin.player.core.serializers2.VrViewingDirectionChangedEventSerializer
import com.bitmovin.player.core.serializers2.VrViewingWindowConfigSerializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

import kotlinx.serialization.json.JsonBuilder

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * Acts as a Json builder action. Because it is a (JsonBuilder) -> Unit, Kotlin accepts it wherever
 * a JsonBuilder.() -> Unit is expected, so it can be passed straight to Json as the builder
 * argument. It is an object, so every Json configured with it builds its own module from the same
 * serializer references; nothing here is mutated after a call returns.
 */
internal object PlayerEventSerializers : (JsonBuilder) -> Unit {
    /**
     * Builds the serializers module for player and source events and the types they carry,
     * then applies it to the Json configuration.
     */
    private fun registerSerializers(jsonBuilder: JsonBuilder) {
        // The with(SerializerRegistry) scope is what makes applyToAll callable inside the builder;
        // contextual, polymorphic and subclass come from the kotlinx SerializersModuleBuilder.
        // Registrations are checked as they are added. A second contextual serializer for a class
        // that is not equal to the first, or two subclasses reporting one serial name under the
        // same polymorphic base, throws here. A bad edit therefore fails while the Json is being
        // constructed, not on the first event.
        val serializersModule =
            SerializersModule { with(SerializerRegistry) {
                // Contextual lookup is keyed by the exact declared class, not the runtime class. A
                // @Contextual property declared as PlayerEvent.AdBreakStarted uses this entry, but
                // one declared as PlayerEvent does not; it gets the PolymorphicSerializer entry
                // registered further down. This line passes the serializer without typed(). That
                // compiles only because contextual's KClass<T> and KSerializer<T> parameters are
                // invariant and the serializer already has exactly that type.
                contextual(PlayerEvent.AdBreakStarted::class, AdBreakStartedSerializer)
                contextual(PlayerEvent.AdBreakFinished::class, AdBreakFinishedSerializer)
                contextual(PlayerEvent.AdError::class, AdErrorSerializer)
                contextual(PlayerEvent.AdStarted::class, AdStartedSerializer)
                // typed() changes only the static type of the same serializer reference so that it
                // satisfies KSerializer<PlayerEvent.AdClicked>. The cast is erased at runtime, so
                // a serializer paired with the wrong class is accepted here without complaint.
                // Such a mismatch can only show up later, when that serializer is asked to encode
                // or decode a value.
                contextual(PlayerEvent.AdClicked::class, AdClickedSerializer.INSTANCE.typed())
                contextual(PlayerEvent.AdFinished::class, AdFinishedSerializer)
                contextual(PlayerEvent.AdLinearityChanged::class, AdLinearityChangedSerializer.INSTANCE.typed())
                // Here typed() is applied to AdManifestLoadSerializer itself rather than to an
                // INSTANCE field. Both forms yield the same object with only its compile-time type
                // changed, so which form a line uses follows from how that serializer is declared.
                contextual(PlayerEvent.AdManifestLoad::class, AdManifestLoadSerializer.typed())
                // AdManifestLoadedSerializer is imported from the v0 package, unlike
                // AdManifestLoadSerializer from serializers2. It is passed untyped, so its
                // declared type already matches PlayerEvent.AdManifestLoaded. The import decides
                // which of the two same-named serializer families a line uses.
                contextual(PlayerEvent.AdManifestLoaded::class, AdManifestLoadedSerializer)
                contextual(PlayerEvent.AdQuartile::class, PlayerEventAdQuartileSerializer.INSTANCE.typed())
                contextual(PlayerEvent.AdScheduled::class, AdScheduledSerializer.INSTANCE.typed())
                contextual(PlayerEvent.AdSkipped::class, AdSkippedSerializer)
                // This line is untyped, as are several other event entries. If such a serializer
                // were changed to a raw KSerializer, this line would stop compiling until typed()
                // is added, and the same would apply to its applyToAll counterpart at the end of
                // the block.
                contextual(PlayerEvent.AudioPlaybackQualityChanged::class, AudioPlaybackQualityChangedSerializer)
                contextual(PlayerEvent.CastAvailable::class, CastAvailableSerializer.INSTANCE.typed())
                contextual(PlayerEvent.CastPaused::class, CastPausedSerializer.INSTANCE.typed())
                contextual(PlayerEvent.CastPlaybackFinished::class, CastPlaybackFinishedSerializer)
                contextual(PlayerEvent.CastPlaying::class, CastPlayingSerializer.INSTANCE.typed())
                contextual(PlayerEvent.CastStarted::class, CastStartedSerializer.INSTANCE.typed())
                contextual(PlayerEvent.CastStart::class, CastStartSerializer.INSTANCE.typed())
                contextual(PlayerEvent.CastStopped::class, CastStoppedSerializer.INSTANCE.typed())
                contextual(PlayerEvent.CastTimeUpdated::class, CastTimeUpdatedSerializer.INSTANCE.typed())
                contextual(PlayerEvent.CastWaitingForDevice::class, CastWaitingForDeviceSerializer)
                contextual(PlayerEvent.CueEnter::class, CueEnterSerializer.INSTANCE.typed())
                contextual(PlayerEvent.CueExit::class, CueExitSerializer.INSTANCE.typed())
                // VttLine and VttPosition are value types registered in the middle of the
                // player-event run. Their position has no effect, because each contextual entry is
                // an independent map key and lookup does not depend on registration order.
                contextual(VttLine::class, VttLineSerializer.INSTANCE.typed())
                contextual(VttPosition::class, VttPositionSerializer.INSTANCE.typed())
                contextual(PlayerEvent.Destroy::class, PlayerDestroyEventSerializer.INSTANCE.typed())
                contextual(PlayerEvent.DroppedVideoFrames::class, DroppedVideoFramesSerializer.INSTANCE.typed())
                contextual(PlayerEvent.DvrWindowExceeded::class, DvrWindowExceededSerializer.INSTANCE.typed())
                // PlayerEvent.Error and SourceEvent.Error, registered further down, are different
                // KClass keys with different serializers. Classes that share a simple name never
                // collide here, and PlayerEvent.Warning and SourceEvent.Warning are likewise
                // separate keys.
                contextual(PlayerEvent.Error::class, PlayerErrorEventSerializer.INSTANCE.typed())
                contextual(PlayerEvent.Warning::class, PlayerWarningEventSerializer.INSTANCE.typed())
                contextual(PlayerEvent.FullscreenEnabled::class, FullscreenEnabledSerializer.INSTANCE.typed())
                contextual(PlayerEvent.FullscreenDisabled::class, FullscreenDisabledSerializer.INSTANCE.typed())
                contextual(PlayerEvent.FullscreenEnter::class, FullscreenEnterSerializer.INSTANCE.typed())
                contextual(PlayerEvent.FullscreenExit::class, FullscreenExitSerializer.INSTANCE.typed())
                contextual(PlayerEvent.Impression::class, ImpressionSerializer)
                contextual(PlayerEvent.LicenseValidated::class, LicenseValidatedSerializer)
                // PlayerEvent.Metadata, the event, and Metadata, the payload class registered
                // among the value types, are distinct keys. Each keeps its own serializer,
                // MetadataEventSerializer and MetadataSerializer respectively.
                contextual(PlayerEvent.Metadata::class, MetadataEventSerializer)
                contextual(PlayerEvent.Muted::class, PlayerEventMutedSerializer.INSTANCE.typed())
                contextual(PlayerEvent.PictureInPictureAvailabilityChanged::class, PictureInPictureAvailabilityChangedSerializer.INSTANCE.typed())
                contextual(PlayerEvent.PictureInPictureEnter::class, PictureInPictureEnterSerializer)
                contextual(PlayerEvent.PictureInPictureExit::class, PictureInPictureExitSerializer.INSTANCE.typed())
                contextual(PlayerEvent.PlaybackFinished::class, PlaybackFinishedSerializer.INSTANCE.typed())
                contextual(PlayerEvent.Active::class, ActiveSerializer.INSTANCE.typed())
                contextual(PlayerEvent.Inactive::class, InactiveSerializer.INSTANCE.typed())
                // SourceAdded and SourceRemoved are nested in PlayerEvent, not SourceEvent. Their
                // applyToAll lines at the end therefore pair them with PlayerEvent, not
                // SourceEvent.
                contextual(PlayerEvent.SourceAdded::class, SourceAddedSerializer)
                contextual(PlayerEvent.SourceRemoved::class, SourceRemovedSerializer)
                contextual(PlayerEvent.Play::class, PlayEventSerializer.INSTANCE.typed())
                contextual(PlayerEvent.Playing::class, PlayingSerializer.INSTANCE.typed())
                contextual(PlayerEvent.Paused::class, PausedSerializer.INSTANCE.typed())
                // PlaylistTransitionSerializer, like AdManifestLoadSerializer, is cast directly
                // rather than through INSTANCE. Its applyToAll counterpart below uses the same
                // expression, so both registrations refer to one serializer object.
                contextual(PlayerEvent.PlaylistTransition::class, PlaylistTransitionSerializer.typed())
                contextual(PlayerEvent.Ready::class, ReadySerializer.INSTANCE.typed())
                contextual(PlayerEvent.RenderFirstFrame::class, RenderFirstFrameSerializer.INSTANCE.typed())
                // PlayerEvent.Seek is registered with SeekEventSerializer, while SeekPosition is
                // keyed separately among the value types with SeekPositionSerializer.
                contextual(PlayerEvent.Seek::class, SeekEventSerializer)
                contextual(PlayerEvent.Seeked::class, SeekedSerializer.INSTANCE.typed())
                contextual(PlayerEvent.StallEnded::class, StallEndedSerializer.INSTANCE.typed())
                contextual(PlayerEvent.StallStarted::class, StallStartedSerializer.INSTANCE.typed())
                contextual(PlayerEvent.TimeChanged::class, TimeChangedEventSerializer.INSTANCE.typed())
                contextual(PlayerEvent.TimeShift::class, TimeShiftEventSerializer.INSTANCE.typed())
                contextual(PlayerEvent.TimeShifted::class, TimeShiftedEventSerializer.INSTANCE.typed())
                contextual(PlayerEvent.Unmuted::class, UnmutedSerializer.INSTANCE.typed())
                contextual(PlayerEvent.VideoPlaybackQualityChanged::class, VideoPlaybackQualityChangedSerializer)
                contextual(PlayerEvent.VideoSizeChanged::class, VideoSizeChangedSerializer.INSTANCE.typed())
                contextual(PlayerEvent.VrStereoChanged::class, VrStereoChangedSerializer.INSTANCE.typed())
                contextual(PlayerEvent.VrViewingDirectionChanged::class, VrViewingDirectionChangedEventSerializer.INSTANCE.typed())
                contextual(PlayerEvent.VrViewingDirectionChange::class, VrViewingDirectionChangeSerializer.INSTANCE.typed())
                contextual(PlayerEvent.ScalingModeChanged::class, ScalingModeChangedSerializer.INSTANCE.typed())
                // Source events follow the player-event pattern. Each of the 33 classes in this
                // run also appears, in the same order, in an applyToAll call at the end with Event
                // and SourceEvent. A new event type needs a line in both places to be reachable
                // both by declared type and through those bases.
                contextual(SourceEvent.AudioAdded::class, AudioAddedSerializer)
                contextual(SourceEvent.AudioTrackAdded::class, AudioTrackAddedSerializer.typed())
                // AudioTrackChangedSerializer and AudioTrackRemovedSerializer come from the v0
                // package, while AudioTrackAddedSerializer comes from serializers2 and goes
                // through typed(). The three track events are therefore handled by serializers
                // from two packages.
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
                contextual(SourceEvent.DownloadFinished::class, DownloadFinishedSerializer.INSTANCE.typed())
                contextual(SourceEvent.DrmDataParsed::class, DrmDataParsedSerializer)
                contextual(SourceEvent.DurationChanged::class, DurationChangedSerializer.INSTANCE.typed())
                contextual(SourceEvent.Error::class, SourceErrorEventSerializer.INSTANCE.typed())
                contextual(SourceEvent.Warning::class, SourceWarningEventSerializer.INSTANCE.typed())
                contextual(SourceEvent.Load::class, LoadSerializer)
                contextual(SourceEvent.Loaded::class, LoadedSerializer)
                contextual(SourceEvent.Unloaded::class, SourceEventUnloadedSerializer.INSTANCE.typed())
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
                // PolymorphicSerializer(Event::class) resolves each value's runtime class against
                // the subclasses registered for Event in this same module. A @Contextual property
                // declared as Event is written as an object whose first key is jvmType, holding
                // the subclass serializer's serial name, followed by that serializer's fields. A
                // runtime class with no registration under Event, and no default serializer for
                // Event, throws SerializationException when encoded.
                contextual(Event::class, PolymorphicSerializer(Event::class))
                // Same mechanism, scoped to PlayerEvent: a value is looked up only among the
                // subclasses registered under PlayerEvent, not under Event. A type that is listed
                // only for Event is not found through a property declared as PlayerEvent.
                contextual(PlayerEvent::class, PolymorphicSerializer(PlayerEvent::class))
                // When decoding through this entry, jvmType is read first and the subclass is
                // chosen by serial name within SourceEvent's scope. An unknown name fails with
                // SerializationException unless a default deserializer is set for SourceEvent.
                contextual(SourceEvent::class, PolymorphicSerializer(SourceEvent::class))
                // Keyed by InternalSource, this entry serves only properties declared as
                // InternalSource. A property declared as Source does not match this key, and
                // Source appears only as a base type in the applyToAll call near the end.
                contextual(InternalSource::class, DefaultSourceSerializer.INSTANCE.typed())
                contextual(SubtitleTrack::class, SubtitleTrackSerializer.INSTANCE.typed())
                contextual(MediaTrackRole::class, MediaTrackRoleSerializer.INSTANCE.typed())
                // VideoQuality and AudioQuality each get a contextual entry for declared-type
                // lookups. They are also listed as subclasses of Quality in the polymorphic block
                // below, so through Quality they are told apart by jvmType.
                contextual(VideoQuality::class, VideoQualitySerializer.INSTANCE.typed())
                contextual(AudioTrack::class, AudioTrackSerializer.INSTANCE.typed())
                contextual(Thumbnail::class, ThumbnailSerializer.INSTANCE.typed())
                contextual(ViewingDirection::class, ViewingDirectionSerializer.INSTANCE.typed())
                // The configuration types are registered so that any @Contextual property declared
                // with one of these exact types resolves here. Among them, PlayerConfig,
                // LiveConfig, BufferConfig, VrConfig and LowLatencyConfig pass serializers whose
                // type already matches; TweaksConfigSerializer is cast directly, and the rest go
                // through INSTANCE.typed().
                contextual(PlayerConfig::class, PlayerConfigSerializer)
                contextual(SourceConfig::class, SourceConfigSerializer.INSTANCE.typed())
                // OfflineSourceConfig is registered twice: here by exact declared class, and in
                // the SourceConfig polymorphic block as its only subclass. A value declared as
                // OfflineSourceConfig carries no jvmType; one reached through SourceConfig does.
                contextual(OfflineSourceConfig::class, OfflineSourceConfigSerializer.INSTANCE.typed())
                contextual(AudioQuality::class, AudioQualitySerializer.INSTANCE.typed())
                // android.net.Uri is a platform class with no generated serializer, so it can take
                // part only through a contextual entry like this one. A Uri property in a
                // @Serializable class that is not marked @Contextual is rejected by the
                // serialization plugin at compile time and never reaches this entry.
                contextual(Uri::class, UriSerializer.INSTANCE.typed())
                contextual(StyleConfig::class, StyleConfigSerializer.INSTANCE.typed())
                contextual(PlaybackConfig::class, PlaybackConfigSerializer.INSTANCE.typed())
                contextual(LicensingConfig::class, LicensingConfigSerializer.INSTANCE.typed())
                contextual(AdvertisingConfig::class, AdvertisingConfigSerializer.INSTANCE.typed())
                contextual(RemoteControlConfig::class, RemoteControlConfigSerializer.INSTANCE.typed())
                contextual(AdaptationConfig::class, AdaptationConfigSerializer.INSTANCE.typed())
                contextual(LiveConfig::class, LiveConfigSerializer)
                contextual(TweaksConfig::class, TweaksConfigSerializer.typed())
                contextual(BufferConfig::class, BufferConfigSerializer)
                contextual(ThumbnailTrack::class, ThumbnailTrackSerializer.INSTANCE.typed())
                contextual(VrConfig::class, VrConfigSerializer)
                contextual(AdItem::class, AdItemSerializer.INSTANCE.typed())
                contextual(LowLatencyConfig::class, LowLatencyConfigSerializer)
                contextual(SynchronizationConfigEntry::class, SynchronizationConfigEntrySerializer.INSTANCE.typed())
                // ModelName and DeviceName are registered here by exact declared class and again
                // as subclasses of DeviceDescription. Only the polymorphic path writes jvmType,
                // which is what tells the two siblings apart when a DeviceDescription is decoded.
                contextual(DeviceDescription.ModelName::class, ModelNameSerializer.INSTANCE.typed())
                contextual(DeviceDescription.DeviceName::class, DeviceNameSerializer.INSTANCE.typed())
                contextual(BufferMediaTypeConfig::class, BufferMediaTypeConfigSerializer.INSTANCE.typed())
                contextual(VrViewingWindowConfig::class, VrViewingWindowConfigSerializer.INSTANCE.typed())
                contextual(AdSource::class, AdSourceSerializer.INSTANCE.typed())
                contextual(LowLatencySynchronizationConfig::class, LowLatencySynchronizationConfigSerializer.INSTANCE.typed())
                // Bitmap, like Uri, is a platform class and can take part only through this
                // contextual entry, for properties declared as Bitmap.
                contextual(Bitmap::class, BitmapSerializer.INSTANCE.typed())
                contextual(SeekPosition::class, SeekPositionSerializer)
                // AdBreak2 is keyed by its own class here and paired with AdBreak by applyToAll
                // below. DefaultAdBreakSerializer is passed untyped in both places, so its static
                // type already matches AdBreak2.
                contextual(AdBreak2::class, DefaultAdBreakSerializer)
                // DefaultImaAdBreakSurrogate comes from this app's own surrogate package rather
                // than the player library, yet it sits among the library's ad classes. The
                // applyToAll call below pairs its serializer with seven ad-related base types.
                contextual(DefaultImaAdBreakSurrogate::class, DefaultImaAdBreakSurrogateSerializer.INSTANCE.typed())
                contextual(AdTag::class, AdTagSerializer.INSTANCE.typed())
                // DefaultAdConfig is keyed here by its own class. In applyToAll it is paired with
                // AdConfig alone, a narrower set than the IMA config and surrogate classes, which
                // share AdConfig with it.
                contextual(DefaultAdConfig::class, DefaultAdConfigSerializer.INSTANCE.typed())
                contextual(DefaultImaAdBreakConfig::class, DefaultImaAdBreakConfigSerializer.INSTANCE.typed())
                // DefaultImaAdData gets a contextual entry for its exact class and is also the
                // single subclass in both the AdData and VastAdData polymorphic blocks.
                contextual(DefaultImaAdData::class, DefaultImaAdDataSerializer.INSTANCE.typed())
                contextual(DefaultLinearAd::class, DefaultLinearAdSerializer.INSTANCE.typed())
                contextual(DefaultOverlayAd::class, DefaultOverlayAdSerializer.INSTANCE.typed())
                contextual(AdSystem::class, AdSystemSerializer.INSTANCE.typed())
                contextual(Advertiser::class, AdvertiserSerializer.INSTANCE.typed())
                contextual(com.bitmovin.player.api.advertising.AdvertisingConfig::class, AdvertisingConfigSerializer.INSTANCE.typed())
                contextual(Creative::class, CreativeSerializer)
                contextual(UniversalAdId::class, UniversalAdIdSerializer.INSTANCE.typed())
                contextual(AdSurvey::class, AdSurveySerializer.INSTANCE.typed())
                contextual(AnalyticsLicenseData::class, AnalyticsLicenseDataSerializer.INSTANCE.typed())
                // DrmData, the value type, is keyed here with DrmDataSerializer. The
                // SourceEvent.DrmDataParsed event is a separate key served by
                // DrmDataParsedSerializer from the v0 package.
                contextual(DrmData::class, DrmDataSerializer.INSTANCE.typed())
                // The ID3 frame classes get contextual entries here for declared-type lookups.
                // Their pairing with Metadata.Entry and Id3Frame is done through applyToAll, after
                // the Metadata.Entry polymorphic block.
                contextual(ApicFrame::class, ApicFrameSerializer.INSTANCE.typed())
                contextual(BinaryFrame::class, BinaryFrameSerializer.INSTANCE.typed())
                contextual(ChapterFrame::class, ChapterFrameSerializer.INSTANCE.typed())
                contextual(ChapterTocFrame::class, ChapterTocFrameSerializer.INSTANCE.typed())
                contextual(CommentFrame::class, CommentFrameSerializer.INSTANCE.typed())
                // DateRangeMetadata, EventMessage and ScteMessage are keyed here and are also
                // subclasses in the Metadata.Entry polymorphic block. None of the three appears in
                // an applyToAll call.
                contextual(DateRangeMetadata::class, DateRangeMetadataSerializer.INSTANCE.typed())
                contextual(EventMessage::class, EventMessageSerializer.INSTANCE.typed())
                contextual(GeobFrame::class, GeobFrameSerializer.INSTANCE.typed())
                contextual(PrivFrame::class, PrivFrameSerializer.INSTANCE.typed())
                contextual(ScteMessage::class, ScteMessageSerializer.INSTANCE.typed())
                // Metadata itself is keyed here. Metadata.Entry is a separate class and is set up
                // as a polymorphic base just below.
                contextual(Metadata::class, MetadataSerializer.INSTANCE.typed())
                contextual(CastPayload::class, CastPayloadSerializer.INSTANCE.typed())
                // Under Metadata.Entry, each subclass is identified in JSON by the serial name of
                // its serializer's descriptor, written under jvmType. For example, a
                // DateRangeMetadata encoded as a Metadata.Entry becomes an object whose first key
                // is jvmType, holding DateRangeMetadataSerializer's serial name, followed by its
                // fields. If two subclasses under one base report the same serial name, the
                // builder throws, so each serializer registered here needs a distinct descriptor
                // name.
                polymorphic(Metadata.Entry::class) {
                    subclass(DateRangeMetadata::class, DateRangeMetadataSerializer.INSTANCE.typed())
                    subclass(EventMessage::class, EventMessageSerializer.INSTANCE.typed())
                    subclass(ScteMessage::class, ScteMessageSerializer.INSTANCE.typed())
                }
                // applyToAll takes the concrete class, its serializer, and then the base types to
                // pair it with. Each of the nine ID3 frame classes names both Metadata.Entry and
                // Id3Frame, so those two bases stay in step for every frame type.
                applyToAll(ApicFrame::class, ApicFrameSerializer.INSTANCE.typed(), Metadata.Entry::class, Id3Frame::class)
                applyToAll(BinaryFrame::class, BinaryFrameSerializer.INSTANCE.typed(), Metadata.Entry::class, Id3Frame::class)
                applyToAll(ChapterFrame::class, ChapterFrameSerializer.INSTANCE.typed(), Metadata.Entry::class, Id3Frame::class)
                applyToAll(ChapterTocFrame::class, ChapterTocFrameSerializer.INSTANCE.typed(), Metadata.Entry::class, Id3Frame::class)
                applyToAll(CommentFrame::class, CommentFrameSerializer.INSTANCE.typed(), Metadata.Entry::class, Id3Frame::class)
                applyToAll(GeobFrame::class, GeobFrameSerializer.INSTANCE.typed(), Metadata.Entry::class, Id3Frame::class)
                applyToAll(PrivFrame::class, PrivFrameSerializer.INSTANCE.typed(), Metadata.Entry::class, Id3Frame::class)
                applyToAll(TextInformationFrame::class, TextInformationFrameSerializer.INSTANCE.typed(), Metadata.Entry::class, Id3Frame::class)
                applyToAll(UrlLinkFrame::class, UrlLinkFrameSerializer.INSTANCE.typed(), Metadata.Entry::class, Id3Frame::class)
                // DeviceDescription is a polymorphic base with two sibling subclasses. When a
                // DeviceDescription is decoded, jvmType selects ModelNameSerializer or
                // DeviceNameSerializer by serial name, so the two descriptors must report
                // different names.
                polymorphic(DeviceDescription::class) {
                    subclass(DeviceDescription.ModelName::class, ModelNameSerializer.INSTANCE.typed())
                    subclass(DeviceDescription.DeviceName::class, DeviceNameSerializer.INSTANCE.typed())
                }
                // Each default ad class is paired with the generic Ad base and with its specific
                // kind: DefaultOverlayAd with Ad and OverlayAd, DefaultLinearAd with Ad and
                // LinearAd. Both sit under Ad, so their serializers need different serial names
                // for jvmType to separate them.
                applyToAll(DefaultOverlayAd::class, DefaultOverlayAdSerializer.INSTANCE.typed(), Ad::class, OverlayAd::class)
                applyToAll(DefaultLinearAd::class, DefaultLinearAdSerializer.INSTANCE.typed(), Ad::class, LinearAd::class)
                // AdBreak2 is paired with AdBreak only. The surrogate registered next also lists
                // AdBreak, so the two share that base.
                applyToAll(AdBreak2::class, DefaultAdBreakSerializer, AdBreak::class)
                // The surrogate is paired with the widest set of bases in the module: AdConfig,
                // AdBreak, the tag and break config types, and their IMA-specific forms. If the
                // class or this list of bases changes, the contextual entry above and this call
                // both need updating.
                applyToAll(DefaultImaAdBreakSurrogate::class, DefaultImaAdBreakSurrogateSerializer.INSTANCE.typed(), AdConfig::class, AdBreak::class, AdTagConfig::class, AdBreakConfig::class, ImaAdTagConfig::class, ImaAdBreakConfig::class, ImaAdBreak::class)
                applyToAll(DefaultAdConfig::class, DefaultAdConfigSerializer.INSTANCE.typed(), AdConfig::class)
                // DefaultImaAdBreakConfig names itself among its bases, as InternalSource does
                // further down. It shares AdConfig, AdTagConfig, AdBreakConfig, ImaAdTagConfig and
                // ImaAdBreakConfig with the surrogate above, so jvmType can tell the two apart
                // only if their serializers report different serial names.
                applyToAll(DefaultImaAdBreakConfig::class, DefaultImaAdBreakConfigSerializer.INSTANCE.typed(), AdConfig::class, AdTagConfig::class, AdBreakConfig::class, ImaAdTagConfig::class, ImaAdBreakConfig::class, DefaultImaAdBreakConfig::class)
                // AdData and VastAdData are separate polymorphic bases that both list
                // DefaultImaAdData with the same serializer. kotlinx keeps one subclass table per
                // base, so the repeated registration does not conflict, and a DefaultImaAdData is
                // accepted through either declared base.
                polymorphic(AdData::class) {
                    subclass(DefaultImaAdData::class, DefaultImaAdDataSerializer.INSTANCE.typed())
                }
                polymorphic(VastAdData::class) {
                    subclass(DefaultImaAdData::class, DefaultImaAdDataSerializer.INSTANCE.typed())
                }
                // InternalSource is both the concrete class and one of its own bases, with Source
                // as the other. This pairs with the contextual InternalSource entry above, which
                // covers only properties declared exactly as InternalSource.
                applyToAll(InternalSource::class, DefaultSourceSerializer.INSTANCE.typed(), InternalSource::class, Source::class)
                // Polymorphic lookup matches a value's exact runtime class, not its supertypes.
                // This block therefore covers only values whose class is exactly
                // OfflineSourceConfig when reached through SourceConfig; a subclass of
                // OfflineSourceConfig would need its own subclass line.
                polymorphic(SourceConfig::class) {
                    subclass(OfflineSourceConfig::class, OfflineSourceConfigSerializer.INSTANCE.typed())
                }
                // A value encoded as Quality gets jvmType set to the serial name of
                // AudioQualitySerializer's or VideoQualitySerializer's descriptor, chosen by its
                // runtime class. On decoding, that name is read back to pick the serializer.
                polymorphic(Quality::class) {
                    subclass(AudioQuality::class, AudioQualitySerializer.INSTANCE.typed())
                    subclass(VideoQuality::class, VideoQualitySerializer.INSTANCE.typed())
                }
                polymorphic(DeviceDescription::class) {
                    subclass(DeviceDescription.ModelName::class, ModelNameSerializer.INSTANCE.typed())
                    subclass(DeviceDescription.DeviceName::class, DeviceNameSerializer.INSTANCE.typed())
                }
                // Each player event is paired with Event and PlayerEvent, the bases that have
                // PolymorphicSerializer contextual entries above. This run lists the same 65 event
                // classes as the contextual run at the top, in the same order and with the same
                // serializer expressions, so edits to one list need matching edits here.
                applyToAll(PlayerEvent.AdBreakStarted::class, AdBreakStartedSerializer, Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.AdBreakFinished::class, AdBreakFinishedSerializer, Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.AdError::class, AdErrorSerializer, Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.AdStarted::class, AdStartedSerializer, Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.AdClicked::class, AdClickedSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.AdFinished::class, AdFinishedSerializer, Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.AdLinearityChanged::class, AdLinearityChangedSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.AdManifestLoad::class, AdManifestLoadSerializer.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.AdManifestLoaded::class, AdManifestLoadedSerializer, Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.AdQuartile::class, PlayerEventAdQuartileSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.AdScheduled::class, AdScheduledSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.AdSkipped::class, AdSkippedSerializer, Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.AudioPlaybackQualityChanged::class, AudioPlaybackQualityChangedSerializer, Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.CastAvailable::class, CastAvailableSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.CastPaused::class, CastPausedSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.CastPlaybackFinished::class, CastPlaybackFinishedSerializer, Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.CastPlaying::class, CastPlayingSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.CastStarted::class, CastStartedSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.CastStart::class, CastStartSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.CastStopped::class, CastStoppedSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.CastTimeUpdated::class, CastTimeUpdatedSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.CastWaitingForDevice::class, CastWaitingForDeviceSerializer, Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.CueEnter::class, CueEnterSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.CueExit::class, CueExitSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.Destroy::class, PlayerDestroyEventSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.DroppedVideoFrames::class, DroppedVideoFramesSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.DvrWindowExceeded::class, DvrWindowExceededSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.Error::class, PlayerErrorEventSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.Warning::class, PlayerWarningEventSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.FullscreenEnabled::class, FullscreenEnabledSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.FullscreenDisabled::class, FullscreenDisabledSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.FullscreenEnter::class, FullscreenEnterSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.FullscreenExit::class, FullscreenExitSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.Impression::class, ImpressionSerializer, Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.LicenseValidated::class, LicenseValidatedSerializer, Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.Metadata::class, MetadataEventSerializer, Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.Muted::class, PlayerEventMutedSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.PictureInPictureAvailabilityChanged::class, PictureInPictureAvailabilityChangedSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.PictureInPictureEnter::class, PictureInPictureEnterSerializer, Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.PictureInPictureExit::class, PictureInPictureExitSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.PlaybackFinished::class, PlaybackFinishedSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.Active::class, ActiveSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.Inactive::class, InactiveSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.SourceAdded::class, SourceAddedSerializer, Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.SourceRemoved::class, SourceRemovedSerializer, Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.Play::class, PlayEventSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.Playing::class, PlayingSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.Paused::class, PausedSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.PlaylistTransition::class, PlaylistTransitionSerializer.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.Ready::class, ReadySerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.RenderFirstFrame::class, RenderFirstFrameSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.Seek::class, SeekEventSerializer, Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.Seeked::class, SeekedSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.StallEnded::class, StallEndedSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.StallStarted::class, StallStartedSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.TimeChanged::class, TimeChangedEventSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.TimeShift::class, TimeShiftEventSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.TimeShifted::class, TimeShiftedEventSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.Unmuted::class, UnmutedSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.VideoPlaybackQualityChanged::class, VideoPlaybackQualityChangedSerializer, Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.VideoSizeChanged::class, VideoSizeChangedSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.VrStereoChanged::class, VrStereoChangedSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.VrViewingDirectionChanged::class, VrViewingDirectionChangedEventSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.VrViewingDirectionChange::class, VrViewingDirectionChangeSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                applyToAll(PlayerEvent.ScalingModeChanged::class, ScalingModeChangedSerializer.INSTANCE.typed(), Event::class, PlayerEvent::class)
                // Source events are paired with Event and SourceEvent, and none of the 33 lines in
                // this run names PlayerEvent. The classes follow the source-event contextual run
                // above in the same order.
                applyToAll(SourceEvent.AudioAdded::class, AudioAddedSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.AudioTrackAdded::class, AudioTrackAddedSerializer.typed(), Event::class, SourceEvent::class)
                applyToAll(SourceEvent.AudioTrackChanged::class, AudioTrackChangedSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.AudioChanged::class, AudioChangedSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.AudioTracksChanged::class, AudioTracksChangedSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.AudioDownloadQualityChanged::class, AudioDownloadQualityChangedSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.AudioQualityChanged::class, AudioQualityChangedSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.AudioQualityAdded::class, AudioQualityAddedSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.AudioQualityRemoved::class, AudioQualityRemovedSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.AudioQualitiesChanged::class, AudioQualitiesChangedSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.AudioRemoved::class, AudioRemovedSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.AudioTrackRemoved::class, AudioTrackRemovedSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.DownloadFinished::class, DownloadFinishedSerializer.INSTANCE.typed(), Event::class, SourceEvent::class)
                applyToAll(SourceEvent.DrmDataParsed::class, DrmDataParsedSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.DurationChanged::class, DurationChangedSerializer.INSTANCE.typed(), Event::class, SourceEvent::class)
                applyToAll(SourceEvent.Error::class, SourceErrorEventSerializer.INSTANCE.typed(), Event::class, SourceEvent::class)
                applyToAll(SourceEvent.Warning::class, SourceWarningEventSerializer.INSTANCE.typed(), Event::class, SourceEvent::class)
                applyToAll(SourceEvent.Load::class, LoadSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.Loaded::class, LoadedSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.Unloaded::class, SourceEventUnloadedSerializer.INSTANCE.typed(), Event::class, SourceEvent::class)
                applyToAll(SourceEvent.MetadataParsed::class, MetadataParsedSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.SubtitleTrackAdded::class, SubtitleTrackAddedSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.SubtitleAdded::class, SubtitleAddedSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.SubtitleTrackChanged::class, SubtitleTrackChangedSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.SubtitleChanged::class, SubtitleChangedSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.SubtitleTrackRemoved::class, SubtitleTrackRemovedSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.SubtitleRemoved::class, SubtitleRemovedSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.SubtitleTracksChanged::class, SubtitleTracksChangedSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.VideoDownloadQualityChanged::class, VideoDownloadQualityChangedSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.VideoQualityChanged::class, VideoQualityChangedSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.VideoQualityAdded::class, VideoQualityAddedSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.VideoQualityRemoved::class, VideoQualityRemovedSerializer, Event::class, SourceEvent::class)
                applyToAll(SourceEvent.VideoQualitiesChanged::class, VideoQualitiesChangedSerializer, Event::class, SourceEvent::class)
            } }
        // Assignment replaces any module already on the builder, for example one copied from a
        // Json passed as the from argument; it does not merge with it. Serializers from such a
        // module are dropped unless they are also added inside the block above.
        jsonBuilder.serializersModule = serializersModule
        // jvmType becomes the JSON key for polymorphic type information wherever this Json is
        // used. With the default object-style polymorphism, constructing the Json checks the
        // registered subclasses: one whose descriptor has a property named jvmType, or whose kind
        // is primitive or enum, is rejected with an exception, because it cannot be written as an
        // object carrying that key.
        jsonBuilder.classDiscriminator = "jvmType"
        // With alternative names turned off, @JsonNames aliases on the registered classes are
        // ignored while decoding, so input is matched only against each property's primary serial
        // name.
        jsonBuilder.useAlternativeNames = false
        // Decoders that follow the Json configuration skip keys they do not recognise instead of
        // throwing SerializationException. JSON with fields these serializers do not read still
        // decodes, and the unread values are dropped.
        jsonBuilder.ignoreUnknownKeys = true
    }

    /**
     * The function-type entry point runs registerSerializers on the builder it is given. Invoking
     * it twice on one builder rebuilds the module and reassigns it along with the same three
     * settings.
     */
    override fun invoke(builder: JsonBuilder) {
        registerSerializers(builder)
    }

    // The Java serializers implement the raw KSerializer; the module wants it typed by the class it is
    // registered for.
    @Suppress("UNCHECKED_CAST")
    private fun <T> KSerializer<*>.typed(): KSerializer<T> = this as KSerializer<T>
}
