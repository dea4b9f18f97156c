/*
 * Carries a linear ad's size, linearity flag, id, media and click-through URLs, ad data, duration
 * and skip offset for serialization. The serializer calls the secondary constructor with a bitmask
 * of decoded elements. requireSeen checks that mask against the descriptor before the values reach
 * the primary constructor unchanged. The companion supplies the handle and element serializers.
 */
package app.surrogate

import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.core.serializers2.DefaultLinearAdSurrogateCompanion
import com.bitmovin.player.core.serializers2.DefaultLinearAdSurrogateSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable

/**
 * All nine elements are required: 511 is 2^9 − 1, one bit per element from width (bit 0) to
 * skippableAfter (bit 8). Nullable fields such as id or data must still appear in the input, even
 * when their value is null.
 */
@Serializable
data class DefaultLinearAdSurrogate(
    val width: Int,
    val height: Int,
    val isLinear: Boolean,
    val id: String?,
    val mediaFileUrl: String?,
    val clickThroughUrl: String?,
    @Contextual val data: AdData?,
    val duration: Double,
    val skippableAfter: Double?
) {
    /** Used by [DefaultLinearAdSurrogateSerializer]; [seenFields] marks the elements read, all 9 of them required. */
    constructor(
        seenFields: Int, width: Int, height: Int, isLinear: Boolean, id: String?, mediaFileUrl: String?,
        clickThroughUrl: String?, data: AdData?, duration: Double, skippableAfter: Double?,
    ) : this(
        requireSeen(seenFields, 511, DefaultLinearAdSurrogateSerializer.descriptor, width), height, isLinear, id,
        mediaFileUrl, clickThroughUrl, data, duration, skippableAfter,
    )

    /** What the Java serializer reads: the companion handle that hands it out, and the element serializers. */
    companion object Statics {
        @JvmField
        val Companion = DefaultLinearAdSurrogateCompanion(0)

        // Only data, at index 6, has its own entry. It is contextual, with a polymorphic fallback
        // used when the serializers module has no AdData serializer registered.
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, ContextualSerializer(AdData::class, PolymorphicSerializer(AdData::class), emptyArray()), null, null) as Array<KSerializer<Any?>?>
    }
}
