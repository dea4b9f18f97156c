/*
 * Extends SourceSurrogateBase with the remaining fields of a source config. It can be built from
 * direct values or from serializer output. The first constructor passes url, type, thumbnailUrl,
 * autoplay and options to the base and stores everything else. The second lets the base take the
 * presence mask along with the per-format URLs and options. It then checks its own two required
 * bits and replaces each absent optional element with a fixed default. The companion returns the
 * shared SourceConfigSurrogateSerializer cast to this type, plus a 16-slot element serializer
 * table.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.surrogate

import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.vr.VrConfig
import com.bitmovin.player.core.serializers2.SourceConfigSurrogateSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Elements 0–4 belong to the base (dash, hls, smooth, progressive, options), so this class's
 * fields start at bit 5. That is why the masks below start at 0x20.
 */
class DefaultSourceSurrogate : SourceSurrogateBase {
    @JvmField val title: String?
    @JvmField val description: String?
    @JvmField val thumbnailUrl: String?
    @JvmField val autoplay: Boolean
    /**
     * Empty when the input omits it, never null.
     */
    @JvmField val subtitleTracks: List<@Contextual SubtitleTrack>
    /**
     * A required element whose value may still be null; the bit only proves it was present.
     */
    @JvmField @Contextual val thumbnailTrack: ThumbnailTrack?
    @JvmField val drm: DrmConfig?
    @JvmField @Contextual val vrConfig: VrConfig
    /**
     * Empty when absent, so callers can iterate without a null check; the same holds for
     * audioCodecPriority.
     */
    @JvmField val videoCodecPriority: List<String>
    @JvmField val audioCodecPriority: List<String>
    /**
     * Absent means null, not an empty map. This keeps "no metadata" apart from "metadata with no
     * entries".
     */
    @JvmField val metadata: Map<String, String>?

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
        // thumbnailUrl and autoplay also go to the base constructor, and are stored again here.
        this.thumbnailUrl = thumbnailUrl
        this.autoplay = autoplay
        this.subtitleTracks = subtitleTracks
        this.thumbnailTrack = thumbnailTrack
        this.drm = drm
        // The parameter is named vr, but it is stored as vrConfig.
        vrConfig = vr
        this.videoCodecPriority = videoCodecPriority
        this.audioCodecPriority = audioCodecPriority
        this.metadata = metadata
    }

    /**
     * Used by the serializer; [seen] has bit i set when element i was read. title (bit 5) and
     * thumbnailTrack (bit 10) are required, the others take their defaults when absent.
     */
    constructor(
        seen: Int,
        dash: String?,
        hls: String?,
        smooth: String?,
        progressive: String?,
        options: SourceOptionsContainer?,
        title: String?,
        description: String?,
        thumbnailUrl: String?,
        autoplay: Boolean,
        subtitleTracks: List<SubtitleTrack>?,
        thumbnailTrack: ThumbnailTrack?,
        drm: DrmConfig?,
        vr: VrConfig?,
        videoCodecPriority: List<String>?,
        audioCodecPriority: List<String>?,
        metadata: Map<String, String>?,
    ) : super(seen, dash, hls, smooth, progressive, options) {
        // 0x420 = 0x20 (title, bit 5) + 0x400 (thumbnailTrack, bit 10). For example, seen = 0x20
        // gives 0x20 & 0x420 = 0x20 ≠ 0x420, so the call reports thumbnailTrack as missing.
        if (0x420 != (seen and 0x420)) {
            throwMissingFieldException(seen, 0x420, SourceConfigSurrogateSerializer.descriptor)
        }
        // No default needed here, since the check above guarantees title was read.
        this.title = title
        this.description = if ((seen and 0x40) == 0) null else description
        this.thumbnailUrl = if ((seen and 0x80) == 0) null else thumbnailUrl
        // When the bit is clear, the decoded value is ignored and false is used.
        this.autoplay = if ((seen and 0x100) == 0) false else autoplay
        // When the bit is set, the list must be non-null, so an explicit null in the input fails
        // here.
        this.subtitleTracks = if ((seen and 0x200) == 0) emptyList() else subtitleTracks!!
        this.thumbnailTrack = thumbnailTrack
        this.drm = if ((seen and 0x800) == 0) null else drm
        // An absent vr gets a freshly constructed VrConfig(). A present one must be non-null.
        vrConfig = if ((seen and 0x1000) == 0) VrConfig() else vr!!
        this.videoCodecPriority = if ((seen and 0x2000) == 0) emptyList() else videoCodecPriority!!
        this.audioCodecPriority = if ((seen and 0x4000) == 0) emptyList() else audioCodecPriority!!
        this.metadata = if ((seen and 0x8000) == 0) null else metadata
    }

    /** Written by SourceConfigSurrogateSerializer, which the companion hands out. */
    companion object {
        /**
         * Hands out the one shared serializer instance, typed for this class so callers get a
         * KSerializer<DefaultSourceSurrogate>.
         */
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<DefaultSourceSurrogate> =
            SourceConfigSurrogateSerializer.INSTANCE as KSerializer<DefaultSourceSurrogate>

        /** Element serializers by index; null where the serializer names its own. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val childSerializers: Array<KSerializer<Any?>?> = arrayOf<KSerializer<*>?>(
            null, null, null, null, null, null, null, null, null,
            ListSerializer(ContextualSerializer(SubtitleTrack::class)),
            ContextualSerializer(ThumbnailTrack::class),
            null,
            ContextualSerializer(VrConfig::class),
            ListSerializer(String.serializer()),
            ListSerializer(String.serializer()),
            MapSerializer(String.serializer(), String.serializer()),
        ) as Array<KSerializer<Any?>?>
    }
}
