package com.bitmovin.player.api

import com.bitmovin.analytics.api.AnalyticsConfig
import com.bitmovin.player.api.advertising.AdServiceOptions
import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.api.buffer.BufferConfig
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.live.LiveConfig
import com.bitmovin.player.api.media.AdaptationConfig
import com.bitmovin.player.api.media.MediaFilter
import com.bitmovin.player.api.network.NetworkConfig
import com.bitmovin.player.api.playlist.PlaylistOptions
import com.bitmovin.player.api.playlist.ReplayMode
import com.bitmovin.player.api.ui.StyleConfig

/**
 * Everything a player is created with. [key] is the licence key; when null the player looks for
 * it in the app's manifest meta-data.
 */
data class PlayerConfig @JvmOverloads constructor(
    @JvmField val key: String? = null,
    @JvmField val style: StyleConfig = StyleConfig(),
    @JvmField val playback: PlaybackConfig = PlaybackConfig(),
    @JvmField val licensing: LicensingConfig = LicensingConfig(),
    @JvmField val advertising: AdvertisingConfig = AdvertisingConfig(),
    @JvmField val remoteControl: RemoteControlConfig = RemoteControlConfig(),
    @JvmField val adaptation: AdaptationConfig = AdaptationConfig(),
    @JvmField val network: NetworkConfig = NetworkConfig(),
    @JvmField val live: LiveConfig = LiveConfig(),
    @JvmField val tweaks: TweaksConfig = TweaksConfig(),
    @JvmField val buffer: BufferConfig = BufferConfig(),
    /** Latency bounds for live streams without a low latency config. */
    @JvmField val latencyConfig: LatencyConfig = LatencyConfig(),
    /** Start values of the live state. */
    @JvmField val liveStateConfig: LiveStateConfig = LiveStateConfig(),
    /** How a playlist starts. */
    @JvmField val playlistOptions: PlaylistOptions = PlaylistOptions(),
    /** Whether the ads service plays the advertising schedule. */
    @JvmField val adServiceOptions: AdServiceOptions = AdServiceOptions(),
    /** With an analytics config the player reports to the analytics collector (PlayerAnalyticsPlugin). */
    @JvmField val analyticsConfig: AnalyticsConfig? = null,
)

/** How playback starts and sounds. */
data class PlaybackConfig @JvmOverloads constructor(
    @JvmField val autoplay: Boolean = false,
    @JvmField val muted: Boolean = false,
    @JvmField val timeShift: Boolean = true,
    /** Codecs in the order they are preferred when a source offers several. */
    @JvmField val videoCodecPriority: List<String> = listOf("av1", "hevc", "hvc", "vp9", "avc"),
    @JvmField val audioCodecPriority: List<String> = listOf("ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40"),
    @JvmField val tunneledPlaybackEnabled: Boolean = false,
    @JvmField val seekMode: SeekMode = SeekMode.Exact,
    /** A hook of the app's own, never written to JSON; null leaves the default. */
    @JvmField val decoderPriorityProvider: Any? = null,
    @JvmField val audioFilter: MediaFilter = MediaFilter.Loose,
    @JvmField val videoFilter: MediaFilter = MediaFilter.Loose,
    @JvmField val handleAudioFocus: Boolean = false,
    @JvmField val handleAudioBecomingNoisy: Boolean = false,
    /** What a replay starts again (PlaybackController.replay). */
    @JvmField val replayMode: ReplayMode = ReplayMode.Source,
)

/** Delay in seconds before the licence call is made. */
data class LicensingConfig @JvmOverloads constructor(@JvmField val delay: Int = 0)

/** Engine tweaks; the defaults match what the config serializer leaves out. */
data class TweaksConfig @JvmOverloads constructor(
    @JvmField val timeChangedInterval: Double = 0.2,
    @JvmField val bandwidthEstimateWeightLimit: Int = 2000,
    @JvmField val languagePropertyNormalization: Boolean = true,
    @JvmField val localDynamicDashWindowUpdateInterval: Double? = null,
    @JvmField val useFiletypeExtractorFallbackForHls: Boolean = false,
    @JvmField val useDrmSessionForClearPeriods: Boolean = false,
    @JvmField val useDrmSessionForClearSources: Boolean = false,
    @JvmField val shouldApplyTtmlRegionWorkaround: Boolean = true,
    @JvmField val devicesThatRequireSurfaceWorkaround: List<DeviceDescription> = emptyList(),
    @JvmField val enableImageMediaPlaylistThumbnailParsingForLive: Boolean = false,
    @JvmField val enableExoPlayerDebugLogging: Boolean = false,
    @JvmField val discardAdsWhileCasting: Boolean = false,
    @JvmField val preferSoftwareDecodingForAds: Boolean = false,
    @JvmField val allowChunklessPreparationForHls: Boolean = false,
    @JvmField val enableFrameAboutToBeRenderedEvent: Boolean = false,
)

/** A device picked by its device name or by its model name. */
sealed class DeviceDescription {
    // Equality is by data class, so DeviceName("x") equals DeviceName("x") but never
    // ModelName("x"). The kind counts as much as the name.
    data class DeviceName(@JvmField val name: String) : DeviceDescription()
    // Matched by model name rather than device name.
    data class ModelName(@JvmField val name: String) : DeviceDescription()
}

/** The live latency the player aims at and its bounds, in seconds; null leaves the default. */
data class LatencyConfig @JvmOverloads constructor(
    @JvmField val target: TargetLatency = TargetLatency(),
    @JvmField val minLatency: Double? = null,
    @JvmField val maxLatency: Double? = null,
)

/**
 * Seconds the player aims at. Null leaves the player's default, which is why the default
 * TargetLatency() carries no number. No range against minLatency or maxLatency is checked here.
 */
data class TargetLatency @JvmOverloads constructor(@JvmField val value: Double? = null)

/** The playback speed a live stream starts at. */
data class LiveStateConfig @JvmOverloads constructor(@JvmField val value: Double = 1.0)
