package com.bitmovin.player.core.b

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.event.PlayerEvent

/** An ad break the scheduler plays: the schedule's item (a) and the index of the item's source being tried (b). */
class f0_2(@JvmField val a: AdItem, @JvmField var b: Int = 0) {
    /** The tag of the source being tried; null once every source was tried. */
    val tag: String? get() = a.sources.getOrNull(b)?.tag

    /** The ad player's error listener: the next source is tried. */
    @JvmField
    val o: (PlayerEvent.Error) -> Unit = { b++ }
}
