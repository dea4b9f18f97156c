package com.bitmovin.player.core.d

import ads.bridge.AdDurationReplacedNotifier
import ads.bridge.AdEventFlowCollector
import ads.bridge.AdEventRelay
import ads.bridge.AdStateFlowCollector
import ads.bridge.AdTagLoader
import ads.bridge.AdWarningNotifier
import ads.bridge.AdsCallbackAdapter
import ads.bridge.AdsRequestUserContext
import ads.bridge.OnPlayReference
import ads.bridge.OnPlaybackFinishedReference
import ads.bridge.PlaybackStateCollector
import android.os.Handler
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.b.f0_2
import com.bitmovin.player.core.n.b
import com.google.ads.interactivemedia.v3.api.AdsLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The main player's ad scheduler. Each play of the content (OnPlayReference) or its end
 * (OnPlaybackFinishedReference, which sets [G0]) runs [j], which queues the schedule's items that are
 * due: the pre-rolls ("pre") before the content, the post-rolls ("post") after it. A mid-roll's offset is
 * a place in the content (seconds, hh:mm:ss or hh:mm:ss.mmm) or a share of it ("25%"): it is due when
 * playback reaches it (the content's TimeChanged); an offset that is none of these gives a warning
 * (AdWarningNotifier). Each queued item is an ad break (f0_2): the content pauses, IMA (the ads loader)
 * is asked for the ad of its first source's tag (its loads told by AdTagLoader), and the IMA events of
 * the break (AdEventRelay) become the player's ad events on [f0] (AdEventFlowCollector,
 * AdStateFlowCollector). A source that fails, or whose ad can't be played, makes way for the item's next
 * one (AdsCallbackAdapter, [c]); when the break is over the next one starts, or the content plays on
 * where it paused. While the player casts ([s]'s cast state, followed by PlaybackStateCollector) no ads
 * are scheduled.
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
    private val tagLoads = f_2(f0)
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
        player.on(PlayerEvent.TimeChanged::class) { if (!b(s.a().h.value)) midRollsDue(it.time) }
        adsLoader.addAdsLoadedListener { context -> current?.let { tagLoads.s.b0(it.a).loaded((context as AdsRequestUserContext).tag!!) } }
        scope.launch { PlaybackStateCollector(this@w_2).collect() }
    }

    fun j() {
        val offset = if (G0) "post" else "pre"
        for (item in schedule) {
            if (item in handled) {
                continue
            }
            if (item.timeOffset == offset) {
                handled += item
                due += f0_2(item, 0, if (G0) player.duration else 0.0)
            } else if (scheduleTime(item.timeOffset, 1.0) == null) {
                handled += item
                // after the listeners heard the event that ran j
                handler.post { AdWarningNotifier(this)("The ad at ${item.timeOffset} is not scheduled: its offset is no place in the content") }
            }
        }
        startDue()
    }

    /** The mid-rolls that playback reached at time (seconds) are due. */
    private fun midRollsDue(time: Double) {
        for (item in schedule) {
            val at = if (item in handled || item.timeOffset == "pre" || item.timeOffset == "post") null else scheduleTime(item.timeOffset, player.duration)
            if (at != null && time >= at) {
                handled += item
                due += f0_2(item, 0, at)
            }
        }
        startDue()
    }

    private fun startDue() {
        if (current == null && due.isNotEmpty()) {
            handler.post { startNext() }
        }
    }

    /** The ad player's duration. */
    val adDuration: Double get() = adPlayer.duration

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
            // a break that replaces content resumes that much later in it
            adBreak.adBreak().replaceContentDuration?.let {
                player.seek(adBreak.scheduleTime + it)
                AdDurationReplacedNotifier(this)()
            }
            player.play()
        }
    }

    /** The player casts: the break in progress and the due ones are dropped, as the receiver plays the content. */
    fun castStarted() {
        collectors.forEach { it.cancel() }
        due.clear()
        if (current != null) {
            current = null
            adPlayer.unload()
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
            scope.launch(start = CoroutineStart.UNDISPATCHED) { AdTagLoader(tagLoads, adBreak).load() },
        )
        request(adBreak)
    }

    private fun request(adBreak: f0_2) {
        if (adBreak !== current) {
            return
        }
        val tag = adBreak.tag ?: return finishBreak(adBreak)
        tagLoads.s.b0(adBreak.a).started(tag)
        adsLoader.requestAds(tag, AdsRequestUserContext(tag))
    }
}

private val CLOCK_TIME = Regex("""(\d+):(\d{2}):(\d{2}(?:\.\d+)?)""")

/**
 * Where in content of this duration (seconds) an ad item's offset plays: "pre" at 0, "post" at the end, a
 * number of seconds, hh:mm:ss(.mmm) or a share ("25%"); null for an offset that is none of these.
 */
internal fun scheduleTime(offset: String, duration: Double): Double? = when {
    offset == "pre" -> 0.0
    offset == "post" -> duration
    offset.endsWith("%") -> offset.dropLast(1).toDoubleOrNull()?.takeIf { it in 0.0..100.0 && duration > 0 }?.let { duration * it / 100 }
    else -> CLOCK_TIME.matchEntire(offset)?.destructured?.let { (h, m, sec) -> h.toInt() * 3600 + m.toInt() * 60 + sec.toDouble() }
        ?: offset.toDoubleOrNull()?.takeIf { it >= 0 }
}
