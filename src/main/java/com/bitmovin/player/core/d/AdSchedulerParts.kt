package com.bitmovin.player.core.d

import adevents.AdErrorEvent
import ads.bridge.AdsRequestUserContext
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.eventbus.EventEmitter
import com.bitmovin.player.core.k.Store
import com.bitmovin.player.core.n.CastState
import com.bitmovin.player.core.timing.StoreValue
import com.google.ads.interactivemedia.v3.impl.y_2
import kotlinx.coroutines.flow.Flow

/** Where the ad scheduler's IMA events come from: a() the errors of the playing ad, b() its ad events. */
interface s_2 {
    fun a(): Flow<AdErrorEvent>

    fun b(): Flow<y_2>
}

/** The side of the ad scheduler that IMA's request errors reach: c(context) a request failed, A0 reports it. */
interface u_2 {
    val A0: AdErrorSender?

    fun c(context: AdsRequestUserContext)
}

/** The ad config of a failed request: its tag (a) and the tag's type (b). */
class d_2(@JvmField val a: String, @JvmField val b: AdTagType) : AdConfig {
    val tag: AdTag get() = AdTag(a, b)

    override val replaceContentDuration: Double? get() = null
}

/** Sends the player's events (v). */
class PlayerEventSender(private val emitter: EventEmitter<Event>) {
    fun v(event: Event) = emitter.emit(event)
}

/** Reports an ad error (g) to the player's listeners with the schedule's item whose source has the tag. */
class AdErrorSender(private val sender: PlayerEventSender, private val schedule: List<AdItem>) {
    fun g(tag: String, code: Int, message: String?, config: AdConfig) {
        val item = schedule.firstOrNull { item -> item.sources.any { it.tag == tag } }
        sender.v(PlayerEvent.AdError(item, code, message, config))
    }
}

/** The player's store as the ad scheduler reads it: a() is the player's state, whose h is its cast state. */
class AdStoreView(private val store: Store) {
    fun a(): PlayerStateView = PlayerStateView(StoreValue(store.getPlayerState().castState))

    class PlayerStateView(@JvmField val h: StoreValue<CastState>)
}
