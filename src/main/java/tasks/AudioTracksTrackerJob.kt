package tasks

import com.bitmovin.player.core.audiotracks.AudioTracksTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Follows the source's audio tracks and selected track: each change is turned into events by
 * emitChanges, then kept as the tracker's last known tracks and qualities.
 */
class AudioTracksTrackerJob(private val tracker: AudioTracksTracker, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            val source = tracker.store.state
            combine(source.audioTracks, source.audioTrack) { tracks, selected -> tracks to selected }
                .collect { (tracks, selected) ->
                    AudioTracksTracker.emitChanges(tracker, tracks, selected)
                    // Updated only after emitChanges returns, so during that call the tracker
                    // still holds the previous tracks.
                    tracker.tracksByTrack = tracks
                    // No selected track, or one missing from the map, gives empty qualities.
                    tracker.qualities = selected?.let { tracks[it] }.orEmpty()
                }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
