package app.surrogate

import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.vr.VrConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.io.File

@Serializable
internal class SourceSurrogate(
    override val url: String,
    override val type: SourceType,
    val title: String?,
    val description: String? = null,
    val posterUrl: String? = null,
    val isDefault: Boolean = false,
    override val options: SourceOptions?,
    val subtitleTracks: List<@Contextual SubtitleTrack> = emptyList(),
    @Contextual val thumbnailTrack: ThumbnailTrack?,
    val drmConfig: DrmConfig? = null,
    @Contextual val vr: VrConfig = VrConfig(),
    val videoCodecPriority: List<String> = emptyList(),
    val audioCodecPriority: List<String> = emptyList(),
    val headers: Map<String, String>? = null,
    val drmCertificate: ByteArray?,
    @Transient val sourceFile: File? = null,
    @Transient val subtitleFile: File? = null,
    val isLive: Boolean
) : SourceSurrogateBase(url, type, posterUrl, isDefault, options) {
    // Serialized in place of the transient files
    val sourceFilePath: String? = sourceFile?.absolutePath
    val subtitleFilePath: String? = subtitleFile?.absolutePath
}
