/*
 * Holds the ad values given at construction and returns them unchanged through ImaAdData's
 * single-letter methods, one field per method. @JvmField makes all nineteen values public Java
 * fields. traffickingParameters, mediaFileId and deliveryType have no method here and can be read
 * only as fields.
 */
package com.bitmovin.player.core.ima

import com.bitmovin.player.api.advertising.ima.ImaAdData
import com.bitmovin.player.api.advertising.vast.AdPricing
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType

/** The data the IMA ad client reports for an ad. */
class DefaultImaAdData(
    @JvmField val mimeType: String?,
    @JvmField val bitrate: Int?,
    @JvmField val minBitrate: Int?,
    @JvmField val maxBitrate: Int?,
    @JvmField val dealId: String?,
    @JvmField val traffickingParameters: String?,
    @JvmField val adTitle: String?,
    @JvmField val adSystem: AdSystem?,
    @JvmField val wrapperAdIds: Array<String>,
    @JvmField val adDescription: String?,
    @JvmField val advertiser: Advertiser?,
    @JvmField val apiFramework: String?,
    @JvmField val creative: Creative?,
    @JvmField val mediaFileId: String?,
    @JvmField val deliveryType: MediaFileDeliveryType?,
    @JvmField val codec: String?,
    @JvmField val minSuggestedDuration: Double?,
    @JvmField val pricing: AdPricing?,
    @JvmField val survey: AdSurvey?,
) : ImaAdData {
    /**
     * The letters do not follow the constructor order: a() returns the last parameter, survey.
     */
    override fun a() = survey
    override fun b() = bitrate
    override fun c() = minSuggestedDuration
    /**
     * Returns the array itself, not a copy, so a change made through it shows in this object.
     */
    override fun d() = wrapperAdIds
    override fun e() = adSystem
    override fun f() = maxBitrate
    override fun g() = dealId
    override fun h() = advertiser
    override fun i() = codec
    override fun j() = mimeType
    override fun k() = adTitle
    override fun l() = adDescription
    override fun m() = minBitrate
    override fun n() = creative
    override fun o() = pricing
    override fun p() = apiFramework
}
