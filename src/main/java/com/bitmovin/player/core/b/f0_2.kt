package com.bitmovin.player.core.b

import app.surrogate.DefaultImaAdBreakSurrogate
import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.api.advertising.ima.ImaAdBreak
import com.bitmovin.player.api.event.PlayerEvent
import java.util.UUID

/**
 * An ad break the scheduler plays: the schedule's item (a), the index of the item's source being tried (b)
 * and where in the content the break plays ([scheduleTime], seconds).
 */
class f0_2(@JvmField val a: AdItem, @JvmField var b: Int = 0, @JvmField val scheduleTime: Double = 0.0) {
    /** The tag of the source being tried; null once every source was tried. */
    val tag: String? get() = a.sources.getOrNull(b)?.tag

    /** The ad IMA plays for the break, once it started. */
    @JvmField var ad: Ad? = null

    /**
     * Random per instance, so the same item scheduled twice gives two ids; retries keep it.
     * adBreak needs at least one source, and b - 1 indexes the fallbacks: b = 2 tries the source
     * at index 2, which is fallback 1, and b = 0 gives null.
     */
    private val id = UUID.randomUUID().toString()

    /** The ad player's error listener: the next source is tried. */
    @JvmField
    val o: (PlayerEvent.Error) -> Unit = { b++ }

    /** The break as the ad events carry it: the item's first source is its tag, the others its fallbacks. */
    fun adBreak(): ImaAdBreak = DefaultImaAdBreakSurrogate(
        null, id, scheduleTime, a.sources.drop(1).map { AdTag(it.tag, AdTagType.Vast) }.toTypedArray(), a.timeOffset, null,
        AdTag(a.sources[0].tag, AdTagType.Vast), (b - 1).takeIf { it >= 0 }, listOfNotNull(ad),
    )
}
