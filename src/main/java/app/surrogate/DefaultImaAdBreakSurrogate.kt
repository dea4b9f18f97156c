/*
 * Represents an IMA ad break, serializable and implementing ImaAdBreak so it can stand wherever
 * that interface is expected. The serializer decodes each element and then calls the secondary
 * constructor with a presence mask. That constructor checks the eight required elements through
 * requireSeen, unwraps the nullable arguments and fills in ads when it was absent. The Statics
 * companion exposes the handle and the per-element serializers, including the contextual AdTag and
 * polymorphic Ad entries.
 */
package app.surrogate

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.ima.ImaAdBreak
import com.bitmovin.player.core.serializers2.DefaultImaAdBreakSurrogateCompanion
import com.bitmovin.player.core.serializers2.DefaultImaAdBreakSurrogateSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * Element order is replaceContentDuration 0 through currentFallbackIndex 7, then ads 8. The
 * required mask 255 covers bits 0 to 7. Bit 8 (value 256) alone decides whether ads comes from
 * input. For example, seenFields 255 yields an empty mutable list, while 511 takes the decoded ads
 * and requires it to be non-null.
 */
@Serializable
data class DefaultImaAdBreakSurrogate(
    override val replaceContentDuration: Double?,
    override val id: String,
    override val scheduleTime: Double,
    val fallbackTags: Array<@Contextual AdTag>,
    override val position: String,
    val skippableAfter: Double?,
    @Contextual override val tag: AdTag,
    override val currentFallbackIndex: Int?,
    override val ads: List<Ad> = mutableListOf(),
) : ImaAdBreak {
    /**
     * Used by [DefaultImaAdBreakSurrogateSerializer]; [seenFields] marks the elements read: all but ads are
     * required, and ads left out is an empty list.
     */
    constructor(
        seenFields: Int, replaceContentDuration: Double?, id: String?, scheduleTime: Double, fallbackTags: Array<AdTag>?,
        position: String?, skippableAfter: Double?, tag: AdTag?, currentFallbackIndex: Int?, ads: List<Ad>?,
    ) : this(
        requireSeen(seenFields, 255, DefaultImaAdBreakSurrogateSerializer.descriptor, replaceContentDuration), id!!,
        scheduleTime, fallbackTags!!, position!!, skippableAfter, tag!!, currentFallbackIndex,
        if (seenFields and 256 == 0) mutableListOf() else ads!!,
    )

    /** What the Java serializer reads: the companion handle that hands it out, and the element serializers. */
    companion object Statics {
        @JvmField
        val Companion = DefaultImaAdBreakSurrogateCompanion(0)

        // Nine slots, one per element. fallbackTags is an array of contextually serialized AdTag,
        // tag is a single contextual AdTag, and ads is a list resolved polymorphically by each
        // Ad's concrete type. null slots leave the choice to the serializer.
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers = arrayOf<KSerializer<*>?>(
            null, null, null, ArraySerializer(ContextualSerializer(AdTag::class)), null, null,
            ContextualSerializer(AdTag::class), null, ListSerializer(PolymorphicSerializer(Ad::class)),
        ) as Array<KSerializer<Any?>?>
    }
}
