/*
 * Turns cast messaging commands (audio and subtitle selection, time shift, playback speed, seek)
 * into calls on the Cast SDK's RemoteMediaClient, and exposes private cast events by delegating
 * its event source to CastStateManager. Every SDK call is posted to the main handler, and a
 * command is dropped when no remote media client is available at that moment. After dispose, the
 * audio, subtitle, time shift and speed commands return without doing anything.
 */
package com.bitmovin.player.core.cast

import android.os.Handler
import com.bitmovin.player.core.eventbus.EventSource
import com.bitmovin.player.core.eventbus.PlayerEventEmitter
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.core.player.SourceProvider
import com.bitmovin.player.core.player.SourceTrackMapper
import com.bitmovin.player.core.util.millisToSeconds
import com.bitmovin.player.core.util.secondsToMillis
import com.bitmovin.player.event.PrivateCastEvent
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastContext

internal class CastPlayer(
    private val castContext: CastContext,
    private val mainHandler: Handler,
    private val eventEmitter: PlayerEventEmitter,
    private val sourceProvider: SourceProvider,
    private val cafStateConverter: CastStateManager,
    private val castSourcesMapper: CastSourcesMapper,
): CastMessagingService,
    EventSource<PrivateCastEvent> by cafStateConverter {

    /**
     * Set only by dispose and never cleared, so the command methods that check it stay inert
     * afterwards.
     */
    private var disposed = false

    override val castEventEmitter: PlayerEventEmitter get() = eventEmitter

    override fun dispose() {
        // Clears the state manager's player state and its playlist aggregator before the commands
        // are switched off.
        cafStateConverter.reset()
        disposed = true
    }

    override fun setAudio(identifier: String?) {
        if (disposed) {
            return
        }

        val isAudioTrack = { track: MediaTrack -> track.type == MediaTrack.TYPE_AUDIO }
        ThreadingUtil.runOnHandler(mainHandler) {
            val remoteMediaClient = castContext.remoteMediaClient() ?: return@runOnHandler
            // A missing media info yields an empty track list and therefore an empty id array.
            val tracks = remoteMediaClient.mediaInfo?.mediaTracks.orEmpty()
            // keep the active tracks of other types and replace the ones of the selected type
            val trackIds = tracks.filter { track ->
                if (isAudioTrack(track)) {
                    // Example: audio tracks 1 "en" and 2 "de", plus active text track 3, with
                    // identifier "de" give ids [2, 3]; the previously active audio track drops
                    // out.
                    track.contentId == identifier
                } else {
                    // A missing media status or active id list counts as inactive, because only an
                    // explicit true keeps a track.
                    remoteMediaClient.mediaStatus?.activeTrackIds?.contains(track.id) == true
                }
            }.map { it.id }
            // The full id set is sent, replacing the receiver's active tracks in one call.
            remoteMediaClient.setActiveMediaTracks(trackIds.toLongArray())
        }
    }

    override fun setSubtitle(identifier: String?) {
        if (disposed) {
            return
        }

        val isSubtitleTrack = { track: MediaTrack -> track.type == MediaTrack.TYPE_TEXT }
        ThreadingUtil.runOnHandler(mainHandler) {
            val remoteMediaClient = castContext.remoteMediaClient() ?: return@runOnHandler
            val tracks = remoteMediaClient.mediaInfo?.mediaTracks.orEmpty()
            // keep the active tracks of other types and replace the ones of the selected type
            val trackIds = tracks.filter { track ->
                if (isSubtitleTrack(track)) {
                    track.contentId == identifier
                } else {
                    remoteMediaClient.mediaStatus?.activeTrackIds?.contains(track.id) == true
                }
            }.map { it.id }
            remoteMediaClient.setActiveMediaTracks(trackIds.toLongArray())
        }
    }

    override fun timeShift(timeShift: Double) {
        if (disposed) {
            return
        }

        // Time shift only applies to live streams; for other content the call is ignored.
        if (!cafStateConverter.playerState.isLive) {
            return
        }

        // positive values are absolute times and become an offset from now, which can't lie in the future
        val shift = if (timeShift > 0.0) {
            (timeShift - millisToSeconds(System.currentTimeMillis())).coerceAtMost(0.0)
        } else {
            // Zero or negative values are already offsets from the live edge and are used
            // unchanged.
            timeShift
        }

        ThreadingUtil.runOnHandler(mainHandler) {
            castContext.remoteMediaClient()?.let {
                // The target is the approximate live seekable end plus the offset in milliseconds;
                // e.g. an absolute time of 1000 s at a current time of 1010 s gives -10 s, so the
                // seek goes to end minus 10000 ms, while a future time gives 0 and seeks to the
                // end.
                it.seek(it.approximateLiveSeekableRangeEnd + secondsToMillis(shift))
            }
        }
    }

    override fun setPlaybackSpeed(playbackSpeed: Float) {
        if (disposed) {
            return
        }

        ThreadingUtil.runOnHandler(mainHandler) {
            // The speed is forwarded as the receiver's playback rate without any range check here.
            castContext.remoteMediaClient()?.setPlaybackRate(playbackSpeed.toDouble())
        }
    }

    override fun seekTo(currentTarget: SourceTrackMapper?, time: Double) {
        // Negative times are clamped to zero before conversion, e.g. -3.5 s seeks to 0 ms and 12.5
        // s seeks to 12500 ms.
        val timeInMilliseconds = secondsToMillis(if (time < 0.0) 0.0 else time)

        ThreadingUtil.runOnHandler(mainHandler) {
            castContext.remoteMediaClient()?.seek(timeInMilliseconds)
        }
    }

}
