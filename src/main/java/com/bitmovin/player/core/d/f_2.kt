package com.bitmovin.player.core.d

import com.bitmovin.player.api.advertising.AdItem
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The ad scheduler's loads of its breaks' tags, by schedule item (s.b0(item)); AdTagLoader hands what
 * each load tells to AdTagCollector, which reports it to the player's listeners through [f0].
 */
class f_2(@JvmField val f0: PlayerEventSender) {
    @JvmField val s = Loads()

    class Loads {
        private val loads = mutableMapOf<AdItem, Load>()

        fun b0(item: AdItem): Load = loads.getOrPut(item) { Load() }
    }

    /** One item's tag loads: b tells when a tag's load starts and when it ends. */
    class Load {
        @JvmField val b = MutableSharedFlow<TagLoad>(extraBufferCapacity = 16)
        private var startedAt = 0L

        fun started(tag: String) {
            startedAt = System.nanoTime()
            b.tryEmit(TagLoad(tag, null))
        }

        fun loaded(tag: String) {
            b.tryEmit(TagLoad(tag, (System.nanoTime() - startedAt) / 1_000_000))
        }
    }
}

/** A tag's load: started (downloadTime null) or done, in the milliseconds it took. */
class TagLoad(@JvmField val tag: String, @JvmField val downloadTime: Long?)
