package app.surrogate

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.ima.ImaAdBreak
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Implements ImaAdBreak so it can stand in for the player type. fallbackTags is an Array, so
 * data-class equals compares it by reference, not content.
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
) : ImaAdBreak
