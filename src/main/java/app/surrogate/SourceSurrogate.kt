/*
 * Builds a source surrogate from elements that OfflineSourceConfigSurrogateSerializer decodes, and
 * resolves url and type through OfflineSourceConfigSurrogateMapper. The seen constructor reads bit
 * i for element i and puts each absent optional element's default in its place, after urlAndType
 * has checked the required bits. Source and subtitle files travel as absolute path strings and are
 * rebuilt into File objects on decode. The file-level suppressions and opt-in allow the internal
 * throwMissingFieldException call.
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
import com.bitmovin.player.core.serializers2.OfflineSourceConfigSurrogateCompanion
import com.bitmovin.player.core.serializers2.OfflineSourceConfigSurrogateMapper
import com.bitmovin.player.core.serializers2.OfflineSourceConfigSurrogateSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.internal.throwMissingFieldException
import java.io.File

/**
 * In the seen constructor, the four url variants take bits 0 to 3 and options takes bit 4. With
 * only the required bits set, seen = 0x30420, the result has null description, poster, drmConfig
 * and headers, isDefault false, empty track and codec lists and a fresh VrConfig(). options is
 * rebuilt as a new SourceOptions each time and holds two nulls when no container was read.
 */
internal class SourceSurrogate(
    val url: String,
    val type: SourceType,
    @JvmField
    val title: String?,
    @JvmField
    val description: String? = null,
    @JvmField
    val posterUrl: String? = null,
    @JvmField
    val isDefault: Boolean = false,
    val options: SourceOptions?,
    @JvmField
    val subtitleTracks: List<@Contextual SubtitleTrack> = emptyList(),
    @JvmField
    @Contextual val thumbnailTrack: ThumbnailTrack?,
    @JvmField
    val drmConfig: DrmConfig? = null,
    @JvmField
    @Contextual val vrConfig: VrConfig = VrConfig(),
    @JvmField
    val videoCodecPriority: List<String> = emptyList(),
    @JvmField
    val audioCodecPriority: List<String> = emptyList(),
    @JvmField
    val headers: Map<String, String>? = null,
    @JvmField
    val drmCertificate: ByteArray?,
    @JvmField
    @Transient val sourceFile: File? = null,
    @JvmField
    @Transient val subtitleFile: File? = null,
    @JvmField
    val isLive: Boolean
) : SourceSurrogateBase(url, type, posterUrl, isDefault, options) {
    // Serialized in place of the transient files
    @JvmField
    val sourceFilePath: String? = sourceFile?.absolutePath
    /**
     * Computed once at construction. On decode the constructor wraps the stored path in File, so a
     * relative File comes back as its absolute path.
     */
    @JvmField
    val subtitleFilePath: String? = subtitleFile?.absolutePath

    /**
     * Used by OfflineSourceConfigSurrogateSerializer; [seen] has bit i set when element i was read.
     * title, thumbnailTrack, drm_key and restrict_to_offline are required, the others take their
     * defaults when absent. url and type come back from the first url read, the files from their
     * paths.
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
        posterUrl: String?,
        isDefault: Boolean,
        subtitleTracks: List<SubtitleTrack>?,
        thumbnailTrack: ThumbnailTrack?,
        drmConfig: DrmConfig?,
        vr: VrConfig?,
        videoCodecPriority: List<String>?,
        audioCodecPriority: List<String>?,
        headers: Map<String, String>?,
        drmCertificate: ByteArray?,
        isLive: Boolean,
        sourceFilePath: String?,
        subtitleFilePath: String?,
    ) : this(
        urlAndType(seen, dash, hls, smooth, progressive, options).first as String,
        urlAndType(seen, dash, hls, smooth, progressive, options).second as SourceType,
        title,
        if ((seen and 0x40) == 0) null else description,
        if ((seen and 0x80) == 0) null else posterUrl,
        (seen and 0x100) != 0 && isDefault,
        SourceOptions(options?.startOffset, options?.startOffsetTimelineReference),
        if ((seen and 0x200) == 0) emptyList() else subtitleTracks!!,
        thumbnailTrack,
        if ((seen and 0x800) == 0) null else drmConfig,
        if ((seen and 0x1000) == 0) VrConfig() else vr!!,
        if ((seen and 0x2000) == 0) emptyList() else videoCodecPriority!!,
        if ((seen and 0x4000) == 0) emptyList() else audioCodecPriority!!,
        if ((seen and 0x8000) == 0) null else headers,
        drmCertificate,
        sourceFilePath?.let(::File),
        subtitleFilePath?.let(::File),
        isLive,
    )

    /** Written by OfflineSourceConfigSurrogateSerializer, which [Companion] hands out. */
    companion object Factory {
        // Static field on SourceSurrogate through which Java code reaches the serializer's
        // companion handle.
        @JvmField val Companion = OfflineSourceConfigSurrogateCompanion(0)

        /** Element serializers by index, the same as the online source surrogate's. */
        @JvmField val CHILD_SERIALIZERS = DefaultSourceSurrogate.childSerializers

        // Fails unless the required elements were read, then maps the first url read to its type.
        private fun urlAndType(seen: Int, dash: String?, hls: String?, smooth: String?, progressive: String?, options: SourceOptionsContainer?): Pair<Any?, Any?> {
            // 0x30420 sets bits 5, 10, 16 and 17, which are the title, thumbnailTrack,
            // drmCertificate and isLive parameters. For example, seen = 0x30020 lacks bit 10 and
            // fails here.
            if (0x30420 != (seen and 0x30420)) {
                // Throws, so the mapper never runs on an incomplete set of elements.
                throwMissingFieldException(seen, 0x30420, OfflineSourceConfigSurrogateSerializer.descriptor)
            }
            // The anonymous SourceSurrogateBase carries the raw decoded values into the mapper.
            // urlAndType runs twice per decode, once for url and once for type. The constructor
            // casts the two halves of the pair to String and SourceType, so a value of another
            // type fails there with a ClassCastException.
            return OfflineSourceConfigSurrogateMapper.map(object : SourceSurrogateBase(seen, dash, hls, smooth, progressive, options) {})
        }
    }
}
