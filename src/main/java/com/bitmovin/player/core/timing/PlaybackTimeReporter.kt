/*
 * Publishes the playback time to the store, taking it from the remote source while cast is
 * connected and from the local source while disconnected. A coroutine follows castConnectionState
 * and, on each change, cancels the running poll and starts the matching one, which dispatches
 * UpdatePlaybackTime every 25 ms. While connecting or disconnecting no poll runs, and reportTime
 * pushes a single reading on demand using the same choice.
 */
package com.bitmovin.player.core.timing

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.remote.ConnectionState
import com.bitmovin.player.core.store.PlaybackAction
import com.bitmovin.player.core.k.Store
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class PlaybackTimeReporter(
    scopeProvider: ScopeProvider,
    private val store: Store,
    private val localPlaybackTimeProvider: PlaybackTimeSource,
    private val remotePlaybackTimeProvider: PlaybackTimeSource?
) : TimeReporter {

    private var pollingJob: Job? = null
    private var syncingJob: Job? = null
    private val scope = scopeProvider.createScope(null)

    init {
        scope.launch {
            store.getPlayerState().castConnectionState.collect { connectionState ->
                pollingJob?.cancel()
                syncingJob?.cancel()

                when (connectionState) {
                    ConnectionState.Connected -> syncingJob = scope.launch { pollRemoteTime() }
                    ConnectionState.Disconnected -> pollingJob = scope.launch { pollLocalTime() }
                    ConnectionState.Connecting,
                    ConnectionState.Disconnecting -> {}
                }
            }
        }
    }

    private suspend fun pollRemoteTime() {
        // The isActive check, together with delay throwing on cancellation, lets job cancellation
        // end the loop.
        while (currentCoroutineContext().isActive) {
            // Reached only in the Connected state, which needs remotePlaybackTimeProvider to be
            // non-null.
            val remotePlaybackTime = remotePlaybackTimeProvider!!.currentTime
            store.dispatch(PlaybackAction.UpdatePlaybackTime(remotePlaybackTime))
            delay(25)
        }
    }

    private suspend fun pollLocalTime() {
        while (currentCoroutineContext().isActive) {
            store.dispatch(PlaybackAction.UpdatePlaybackTime(localPlaybackTimeProvider.currentTime))
            delay(25)
        }
    }

    override fun reportTime() {
        when (store.getPlayerState().castConnectionState.value) {
            ConnectionState.Connected -> {
                val remotePlaybackTime = remotePlaybackTimeProvider!!.currentTime
                store.dispatch(PlaybackAction.UpdatePlaybackTime(remotePlaybackTime))
            }

            ConnectionState.Disconnected -> {
                val localPlaybackTime = localPlaybackTimeProvider.currentTime
                store.dispatch(PlaybackAction.UpdatePlaybackTime(localPlaybackTime))
            }

            ConnectionState.Connecting,
            ConnectionState.Disconnecting -> Unit // no-op
        }
    }

    override fun dispose() {
        // Cancelling the scope also stops the collector and whichever poll job is running, since
        // all of them were launched in it.
        scope.cancel()
    }
}
