package com.bitmovin.player.core.audiotracks

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.eventbus.EventEmitter
import com.bitmovin.player.core.k.SourceState
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Follows a source's active audio track and audio quality on a scope of its own and tells each change, the
 * first one a source gets included: AudioChanged and AudioTrackChanged for the track, AudioQualityChanged for
 * the quality.
 */
class AudioTrackStore(
    scopeProvider: ScopeProvider,
    sourceState: SourceState,
    eventEmitter: EventEmitter<SourceEvent>,
) : Disposable {
    private val scope = scopeProvider.createScope(null)

    init {
        follow(sourceState.audioTrack) { old, new ->
            eventEmitter.emit(SourceEvent.AudioChanged(old, new))
            // Both events carry the same old and new track, AudioChanged first.
            eventEmitter.emit(SourceEvent.AudioTrackChanged(old, new))
        }
        follow(sourceState.audioQuality) { old, new -> eventEmitter.emit(SourceEvent.AudioQualityChanged(old, new)) }
    }

    private fun <T> follow(flow: StateFlow<T?>, changed: (T?, T?) -> Unit) {
        scope.launch {
            // Starts at null: a non-null first value is told as a change from null, and a null
            // first value tells nothing.
            var current: T? = null
            flow.collect { value ->
                if (value != current) changed(current, value)
                current = value
            }
        }
    }

    /**
     * Cancelling the scope ends both collections, so no change is told afterwards.
     */
    override fun dispose() = scope.cancel()
}
