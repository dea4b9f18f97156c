package com.bitmovin.player.core.d

import ads.bridge.AdEventFlowCollector
import ads.bridge.AdEventRelay
import ads.bridge.AdStateFlowCollector
import ads.bridge.AdWarningNotifier
import ads.bridge.AdsCallbackAdapter
import ads.bridge.AdsRequestUserContext
import ads.bridge.OnPlayReference
import ads.bridge.OnPlaybackFinishedReference
import android.os.Handler
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.b.f0_2
import com.google.ads.interactivemedia.v3.api.AdsLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The main player's ad scheduler. Each play of the content (OnPlayReference) or its end
 * (OnPlaybackFinishedReference, which sets [G0]) runs [j], which queues the schedule's items that are
 * due: the pre-rolls ("pre") before the content, the post-rolls ("post") after it; other offsets are
 * not scheduled and give a warning (AdWarningNotifier). Each queued item is an ad break (f0_2): the
 * content pauses, IMA (the ads loader) is asked for the ad of its first source's tag, and the IMA
 * events of the break (AdEventRelay) become the player's ad events on [f0] (AdEventFlowCollector,
 * AdStateFlowCollector). A source that fails makes way for the item's next one (AdsCallbackAdapter,
 * [c]); when the break is over the next one starts, or the content plays on. While the player casts
 * ([s]'s cast state) no ads are scheduled.
 */
class w_2(
    @JvmField val f0: PlayerEventSender,
    @JvmField val s: AdStoreView,
    private val player: Player,
    private val adPlayer: Player,
    private val adsLoader: AdsLoader,
    private val schedule: List<AdItem>,
    private val handler: Handler,
    private val scope: CoroutineScope,
) : u_2 {
    /** The content has finished: the post-rolls are due. */
    @JvmField var G0 = false

    override val A0: AdErrorSender? = AdErrorSender(f0, schedule)

    private val relay = AdEventRelay(scope)
    private val handled = mutableSetOf<AdItem>()
    private val due = ArrayDeque<f0_2>()
    private var current: f0_2? = null
    private var collectors: List<Job> = emptyList()

    init {
        adsLoader.addAdEventListener(relay)
        adsLoader.addAdErrorListener(AdsCallbackAdapter(this, 1))
        adsLoader.addAdsManagerErrorListener(AdsCallbackAdapter(relay, 0))
        player.on(PlayerEvent.Play::class, OnPlayReference(this))
        player.on(PlayerEvent.PlaybackFinished::class, OnPlaybackFinishedReference(this))
    }

    fun j() {
        val offset = if (G0) "post" else "pre"
        for (item in schedule) {
            if (item in handled) {
                continue
            }
            if (item.timeOffset == offset) {
                handled += item
                due += f0_2(item)
            } else if (item.timeOffset != "pre" && item.timeOffset != "post") {
                handled += item
                // after the listeners heard the event that ran j
                handler.post { AdWarningNotifier(this)("The ad at ${item.timeOffset} is not scheduled: only pre- and post-rolls are played") }
            }
        }
        if (current == null && due.isNotEmpty()) {
            handler.post { startNext() }
        }
    }

    /** The ad player's duration, and where in the content the break plays (0 before it, its duration after it). */
    val adDuration: Double get() = adPlayer.duration
    val breakTimeOffset: Double get() = if (G0) player.duration else 0.0

    /** The break is over, played or failed: the next due one starts, or the content plays on. */
    fun finishBreak(adBreak: f0_2) {
        if (adBreak !== current) {
            return
        }
        collectors.forEach { it.cancel() }
        current = null
        adPlayer.unload()
        if (due.isNotEmpty()) {
            handler.post { startNext() }
        } else if (!G0) {
            player.play()
        }
    }

    /** The request of the current break's tag failed: the item's next source is tried. */
    override fun c(context: AdsRequestUserContext) {
        val adBreak = current?.takeIf { it.tag == context.tag } ?: return
        adBreak.b++
        handler.post { request(adBreak) }
    }

    private fun startNext() {
        if (current != null) {
            return
        }
        val adBreak = due.removeFirstOrNull() ?: return
        current = adBreak
        if (!G0) {
            player.pause()
        }
        collectors = listOf(
            scope.launch(start = CoroutineStart.UNDISPATCHED) { AdEventFlowCollector(relay, this@w_2, adBreak).collect() },
            scope.launch(start = CoroutineStart.UNDISPATCHED) { AdStateFlowCollector(relay, this@w_2, adBreak).collect() },
        )
        request(adBreak)
    }

    private fun request(adBreak: f0_2) {
        if (adBreak !== current) {
            return
        }
        val tag = adBreak.tag ?: return finishBreak(adBreak)
        adsLoader.requestAds(tag, AdsRequestUserContext(tag))
    }
}
