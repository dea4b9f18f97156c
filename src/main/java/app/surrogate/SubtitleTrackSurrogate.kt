package app.surrogate

import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.core.serializers2.SubtitleTrackSurrogateCompanion
import com.bitmovin.player.core.serializers2.SubtitleTrackSurrogateSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * All fields lack defaults, so each one, including an empty roles list, must appear in the input.
 */
@Serializable
internal data class SubtitleTrackSurrogate(
    @JvmField
    val lang: String?,
    @JvmField
    val mimeType: String?,
    @JvmField
    val isForced: Boolean,
    @JvmField
    val url: String?,
    @JvmField
    val label: String?,
    @JvmField
    val id: String,
    // a Java keyword, so read through getDefault()
    val default: Boolean,
    @JvmField
    val roles: List<@Contextual MediaTrackRole>
) {
    /** Used by [SubtitleTrackSurrogateSerializer]; [seenFields] marks the elements read, all 8 of them required. */
    constructor(
        seenFields: Int, lang: String?, mimeType: String?, isForced: Boolean, url: String?, label: String?, id: String?,
        default: Boolean, roles: List<MediaTrackRole>?,
    ) : this(
        requireSeen(seenFields, 255, SubtitleTrackSurrogateSerializer.DESCRIPTOR, lang), mimeType, isForced, url, label,
        id!!, default, roles!!,
    )

    /** What the Java serializer reads: the companion handle that hands it out, and the element serializers. */
    companion object Statics {
        @JvmField
        val Companion = SubtitleTrackSurrogateCompanion(0)

        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CHILD_SERIALIZERS = arrayOf<KSerializer<*>?>(
            null, null, null, null, null, null, null, ListSerializer(ContextualSerializer(MediaTrackRole::class)),
        ) as Array<KSerializer<Any?>?>
    }
}
