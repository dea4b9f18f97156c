/*
 * Holds an overlay ad's size, linear flag, id, URLs and attached AdData for
 * DefaultOverlayAdSurrogateSerializer. The serializer builds it through the seenFields
 * constructor, which passes width through requireSeen with mask 127, the seven low bits, before
 * the primary constructor runs.
 */
package app.surrogate

import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.core.serializers2.DefaultOverlayAdSurrogateCompanion
import com.bitmovin.player.core.serializers2.DefaultOverlayAdSurrogateSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
internal data class DefaultOverlayAdSurrogate(
    val width: Int,
    val height: Int,
    val isLinear: Boolean,
    val id: String?,
    val mediaFileUrl: String?,
    val clickThroughUrl: String?,
    @Contextual val data: AdData?
) {
    /** Used by [DefaultOverlayAdSurrogateSerializer]; [seenFields] marks the elements read, all 7 of them required. */
    constructor(
        seenFields: Int, width: Int, height: Int, isLinear: Boolean, id: String?, mediaFileUrl: String?,
        clickThroughUrl: String?, data: AdData?,
    ) : this(
        requireSeen(seenFields, 127, DefaultOverlayAdSurrogateSerializer.descriptor, width), height, isLinear, id,
        mediaFileUrl, clickThroughUrl, data,
    )

    /** What the Java serializer reads: the companion handle that hands it out, and the element serializers. */
    companion object Statics {
        @JvmField
        val Companion = DefaultOverlayAdSurrogateCompanion(0)

        // Only index 6, data, carries a serializer, a contextual lookup for AdData. The other six
        // slots are null and hold the Int, Boolean and String elements.
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CHILD_SERIALIZERS = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, ContextualSerializer(AdData::class)) as Array<KSerializer<Any?>?>
    }
}
