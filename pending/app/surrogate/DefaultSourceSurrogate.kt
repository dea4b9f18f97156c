package app.surrogate

import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.vr.VrConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The base class receives thumbnailUrl and autoplay too, and this class keeps its own copies of
 * both.
 */
@Serializable
class DefaultSourceSurrogate : SourceSurrogateBase {
    val title: String?
    val description: String?
    val thumbnailUrl: String?
    val autoplay: Boolean
    /**
     * Each track element needs a contextual SubtitleTrack serializer.
     */
    val subtitleTracks: List<@Contextual SubtitleTrack>
    @Contextual val thumbnailTrack: ThumbnailTrack?
    val drm: DrmConfig?
    @Contextual val vrConfig: VrConfig
    val videoCodecPriority: List<String>
    val audioCodecPriority: List<String>
    val metadata: Map<String, String>?

    constructor(
        url: String,
        type: SourceType,
        title: String?,
        description: String?,
        thumbnailUrl: String?,
        autoplay: Boolean,
        options: SourceOptions?,
        subtitleTracks: List<SubtitleTrack>,
        thumbnailTrack: ThumbnailTrack?,
        drm: DrmConfig?,
        vr: VrConfig,
        videoCodecPriority: List<String>,
        audioCodecPriority: List<String>,
        metadata: Map<String, String>?,
    ) : super(url, type, thumbnailUrl, autoplay, options) {
        this.title = title
        this.description = description
        this.thumbnailUrl = thumbnailUrl
        this.autoplay = autoplay
        this.subtitleTracks = subtitleTracks
        this.thumbnailTrack = thumbnailTrack
        this.drm = drm
        // The constructor parameter vr is stored under the name vrConfig, so the serialized key is
        // vrConfig.
        vrConfig = vr
        this.videoCodecPriority = videoCodecPriority
        this.audioCodecPriority = audioCodecPriority
        this.metadata = metadata
    }
}
