package com.bitmovin.player.api.advertising.ima

import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.vast.AdPricing
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative

/** The data of an ad played by the IMA ad client, read through these one-letter accessors. */
interface ImaAdData : AdData, com.bitmovin.player.api.advertising.vast.VastAdData {
    /** The survey. */
    fun a(): AdSurvey?

    /** The bitrate of the media file. */
    fun b(): Int?

    /** The minimum suggested duration. */
    fun c(): Double?

    /** The ad ids of the wrappers the ad came through. */
    fun d(): Array<String>

    /** The ad system. */
    fun e(): AdSystem?

    /** The maximum bitrate. */
    fun f(): Int?

    /** The deal id. */
    fun g(): String?

    /** The advertiser. */
    fun h(): Advertiser?

    /** The codec of the media file. */
    fun i(): String?

    /** The mime type of the media file. */
    fun j(): String?

    /** The ad title. */
    fun k(): String?

    /** The ad description. */
    fun l(): String?

    /** The minimum bitrate. */
    fun m(): Int?

    /** The creative. */
    fun n(): Creative?

    /** The pricing. */
    fun o(): AdPricing?

    /** The API framework the ad needs. */
    fun p(): String?
}
