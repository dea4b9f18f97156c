/*
 * Turns metadata reported by the player into player and source events, each with a time attached.
 * handleTimedMetadata works out that time from the source's timing, records it in timeOffsets
 * under the metadata's b value, and emits MetadataParsed on that source at once. D later looks up
 * the recorded time under the same key, falling back to the store's current time, and emits
 * PlayerEvent.Metadata from a coroutine on its own scope. The other player callbacks are
 * overridden with no action, and dispose cancels that scope.
 */
package com.bitmovin.player.core.timeshift

import com.bitmovin.media3.common.C
import com.bitmovin.media3.common.DeviceInfo
import com.bitmovin.media3.common.MediaItem
import com.bitmovin.media3.common.MediaMetadata
import com.bitmovin.media3.common.Metadata
import com.bitmovin.media3.common.PlaybackException
import com.bitmovin.media3.common.PlaybackParameters
import com.bitmovin.media3.common.Player
import com.bitmovin.media3.common.Timeline
import com.bitmovin.media3.common.TrackSelectionParameters
import com.bitmovin.media3.common.Tracks
import com.bitmovin.media3.common.VideoSize
import com.bitmovin.media3.common.text.Cue
import com.bitmovin.media3.common.text.CueGroup
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.eventbus.PlayerEventEmitter
import com.bitmovin.player.core.exoplayer.PlayerFacade
import com.bitmovin.player.core.exoplayer.getSourceId
import com.bitmovin.player.core.metadata.MetadataMapper
import com.bitmovin.player.core.metadata.MetadataPlayerListener
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.k.PlaybackState
import com.bitmovin.player.core.k.Store
import com.bitmovin.player.core.timing.LiveTimingInfo
import com.bitmovin.player.core.util.TimeUtils
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class TimeShiftMetadataListener(
    scopeProvider: ScopeProvider,
    private val sourceProvider: SourceProvider,
    private val store: Store,
    private val eventEmitter: PlayerEventEmitter,
    private val exoPlayer: PlayerFacade,
) : MetadataPlayerListener, Player.Listener, Disposable {

    private val scope = scopeProvider.createScope(null)
    /**
     * Insertion-ordered map from the metadata key to its time. A repeated key overwrites the
     * earlier time, and nothing here removes entries; TimeShiftController clears the map on each
     * playlist transition.
     */
    val timeOffsets = LinkedHashMap<Any, Double>()

    override fun D0(timeline: Timeline, reason: Int) {
        // nothing
    }

    override fun L0(playbackException: PlaybackException) {
        // nothing
    }

    override fun q0(tracks: Tracks) {
        // nothing
    }

    override fun v0(isPlaying: Boolean) {
        // nothing
    }

    override fun F0(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        // nothing
    }

    override fun e(loading: Boolean) {
        // nothing
    }

    override fun h0() {
        // nothing
    }

    override fun C(videoSize: VideoSize) {
        // nothing
    }

    override fun h(cueGroup: CueGroup) {
        // nothing
    }

    override fun L(mediaItem: MediaItem?, reason: Int) {
        // nothing
    }

    override fun Q0(shuffleModeEnabled: Boolean) {
        // nothing
    }

    override fun G0(playWhenReady: Int) {
        // nothing
    }

    override fun t0(shuffleModeEnabled: Int) {
        // nothing
    }

    override fun k0(cues: List<Cue>) {
        // nothing
    }

    override fun Y(isSleepingForOffload: Boolean) {
        // nothing
    }

    override fun H(state: Int) {
        // nothing
    }

    override fun y0(playbackSpeed: Float) {
        // nothing
    }

    override fun E0(events: Player.Events) {
        // nothing
    }

    override fun x0(mediaItemTransitionReason: Int, isSkippedRule: Boolean) {
        // nothing
    }

    override fun n0(shuffleModeEnabled: Int, playbackParametersChanged: Int) {
        // nothing
    }

    override fun N(repeatMode: Int) {
        // nothing
    }

    override fun I(isPlaying: Boolean) {
        // nothing
    }

    override fun T(parameters: TrackSelectionParameters) {
        // nothing
    }

    override fun V(availableCommands: Player.Commands) {
        // nothing
    }

    override fun K(deviceInfo: DeviceInfo) {
        // nothing
    }

    override fun A(playbackParameters: PlaybackParameters) {
        // nothing
    }

    override fun u0(mediaMetadata: MediaMetadata) {
        // nothing
    }

    override fun J0(volume: Int, muted: Boolean) {
        // nothing
    }

    override fun i0(playerError: PlaybackException) {
        // nothing
    }

    override fun D(exoMetadata: Metadata) {
        // Metadata whose f is empty is ignored, and no event is emitted for it.
        if (exoMetadata.f.isEmpty()) {
            return
        }
        // A time recorded by an earlier handleTimedMetadata call under the same b key wins;
        // otherwise the store's current time, converted to Double, is used.
        val time = timeOffsets[exoMetadata.b(C.TIME_UNSET)] ?: store.playerState.currentTime.value.toDouble()
        // toKeyValue may return null, and in that case no event is emitted.
        val metadataEvent = MetadataMapper.toKeyValue(exoMetadata, time)
            ?.let { PlayerEvent.Metadata(it.first, it.second) }

        metadataEvent?.let {
            // Emission is launched on the scope, so it runs asynchronously, and coroutines
            // launched after dispose has cancelled the scope never run their body.
            scope.launch { eventEmitter.emit(it) }
        }
    }

    override fun handleTimedMetadata(metadata: Metadata, time: Double, windowIndex: Int?) {
        // Nothing is recorded or emitted without a window index, because the source is found
        // through the timeline window.
        if (metadata.f.isEmpty() || windowIndex == null) {
            return
        }

        val timeline = exoPlayer.currentTimeline
        val window = timeline.getWindow(windowIndex, Timeline.Window())
        // The source is resolved from the window's media item, so the source that owns the
        // metadata is found even when it is not the active one.
        val sourceId = window.mediaItem.getSourceId()
        val source = sourceProvider.getSource(sourceId)
        val timing = store.getState<PlaybackState>(source.id).timing.value
        // Live timing and HLS sources keep the reported time, and so does a source with no timing.
        // Other sources add their offset in seconds; for example, a toSeconds(offset) of 10 and a
        // time of 5 give 15.
        val timeOffset = timing?.let {
            when (it) {
                is LiveTimingInfo -> time
                else -> if (source.config.type == SourceType.Hls) time else TimeUtils.toSeconds(it.offset) + time
            }
        } ?: time
        timeOffsets[metadata.b(C.TIME_UNSET)] = timeOffset
        val metadataParsedEvent = MetadataMapper.toKeyValue(metadata, timeOffset)
            ?.let { SourceEvent.MetadataParsed(it.first, it.second) }

        // Unlike D, this emits synchronously, on the source's own event emitter rather than the
        // player's.
        metadataParsedEvent?.let { source.events.emit(it) }
    }

    override fun dispose() {
        // Cancelling the scope stops pending Metadata emits from D; MetadataParsed events are not
        // affected because they are never launched on it.
        scope.cancel()
    }
}
