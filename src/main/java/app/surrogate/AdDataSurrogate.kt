/*
 * Holds one ad's media-file and VAST metadata as a serializable value that also implements
 * ImaAdData. AdDataSurrogateSerializer builds it through the seenFields constructor. That
 * constructor passes mimeType through requireSeen with mask 0x7FFFF, the nineteen low bits, before
 * the primary constructor runs, and a null wrapperAdIds throws a NullPointerException at its !!.
 * The Statics companion gives the serializer its companion handle and the element serializers by
 * index.
 */
package app.surrogate

import com.bitmovin.player.api.advertising.ima.ImaAdData
import com.bitmovin.player.api.advertising.vast.AdPricing
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType
import com.bitmovin.player.core.serializers2.AdDataSurrogateCompanion
import com.bitmovin.player.core.serializers2.AdDataSurrogateSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.serializer

/**
 * Property order fixes each element's index, from 0 for mimeType to 18 for survey, and that index
 * is also its bit in seenFields and its slot in CHILD_SERIALIZERS; adSystem, for example, is index
 * 7 and bit 0x80.
 */
@Serializable
internal data class AdDataSurrogate(
    val mimeType: String?,
    val bitrate: Int?,
    val minBitrate: Int?,
    val maxBitrate: Int?,
    val dealId: String?,
    val traffickingParameters: String?,
    val adTitle: String?,
    @Contextual val adSystem: AdSystem?,
    val wrapperAdIds: Array<String>,
    val adDescription: String?,
    @Contextual val advertiser: Advertiser?,
    val apiFramework: String?,
    @Contextual val creative: Creative?,
    val mediaFileId: String?,
    val delivery: MediaFileDeliveryType?,
    val codec: String?,
    val minSuggestedDuration: Double?,
    @Contextual val pricing: AdPricing?,
    @Contextual val survey: AdSurvey?
) : ImaAdData {
    /**
     * Each single-letter override returns one stored property unchanged, so the interface reads
     * the decoded values directly.
     */
    override fun a(): AdSurvey? = survey

    override fun b(): Int? = bitrate

    override fun c(): Double? = minSuggestedDuration

    override fun d(): Array<String> = wrapperAdIds

    override fun e(): AdSystem? = adSystem

    override fun f(): Int? = maxBitrate

    override fun g(): String? = dealId

    override fun h(): Advertiser? = advertiser

    override fun i(): String? = codec

    override fun j(): String? = mimeType

    override fun k(): String? = adTitle

    override fun l(): String? = adDescription

    override fun m(): Int? = minBitrate

    override fun n(): Creative? = creative

    override fun o(): AdPricing? = pricing

    override fun p(): String? = apiFramework

    /** Used by [AdDataSurrogateSerializer]; [seenFields] marks the elements read, all 19 of them required. */
    constructor(
        seenFields: Int, mimeType: String?, bitrate: Int?, minBitrate: Int?, maxBitrate: Int?, dealId: String?,
        traffickingParameters: String?, adTitle: String?, adSystem: AdSystem?, wrapperAdIds: Array<String>?,
        adDescription: String?, advertiser: Advertiser?, apiFramework: String?, creative: Creative?,
        mediaFileId: String?, delivery: MediaFileDeliveryType?, codec: String?, minSuggestedDuration: Double?,
        pricing: AdPricing?, survey: AdSurvey?,
    ) : this(
        requireSeen(seenFields, 0x7FFFF, AdDataSurrogateSerializer.descriptor, mimeType), bitrate, minBitrate, maxBitrate,
        dealId, traffickingParameters, adTitle, adSystem, wrapperAdIds!!, adDescription, advertiser, apiFramework,
        creative, mediaFileId, delivery, codec, minSuggestedDuration, pricing, survey,
    )

    /** What the Java serializer reads: the companion handle that hands it out, and the element serializers. */
    companion object Statics {
        // @JvmField puts this on AdDataSurrogate as a static field named Companion, although the
        // Kotlin companion object is named Statics.
        @JvmField
        val Companion = AdDataSurrogateCompanion(0)

        // Slots with null sit at the plain String, Int and Double elements. Index 8 wraps String
        // in an array serializer, index 14 uses MediaFileDeliveryType's generated serializer, and
        // indices 7, 10, 12, 17 and 18 defer to contextual lookup. The unchecked cast only changes
        // the static type, because array element generics are erased on the JVM.
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CHILD_SERIALIZERS = arrayOf<KSerializer<*>?>(
            null, null, null, null, null, null, null, ContextualSerializer(AdSystem::class),
            ArraySerializer(String.serializer()), null, ContextualSerializer(Advertiser::class), null,
            ContextualSerializer(Creative::class), null, MediaFileDeliveryType.serializer(), null, null,
            ContextualSerializer(AdPricing::class), ContextualSerializer(AdSurvey::class),
        ) as Array<KSerializer<Any?>?>
    }
}
