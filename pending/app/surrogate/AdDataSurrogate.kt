package app.surrogate

import com.bitmovin.player.api.advertising.ima.ImaAdData
import com.bitmovin.player.api.advertising.vast.AdPricing
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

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
     * Each single-letter override returns exactly one constructor field. Keep this mapping when
     * adding or reordering fields, since the interface is read only through these methods.
     */
    override fun a(): AdSurvey? = survey

    override fun b(): Int? = bitrate

    override fun c(): Double? = minSuggestedDuration

    /**
     * Returns the same array instance, so callers that change it also change this object.
     */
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
}
