/*
 * Forwards the receiver's available subtitle and audio track events into the store as dispatched
 * actions. Both listeners are held in fields so that dispose can remove the same instances it
 * registered.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.k.Store
import com.bitmovin.player.event.PrivateCastEvent

internal class CastTrackListProvider(
    private val store: Store,
    private val castMessagingService: CastMessagingService,
) : Disposable {

    private val subtitlesListener: (PrivateCastEvent.GetAvailableSubtitles) -> Unit = { event ->
        store.dispatch(event)
    }

    private val audioListener: (PrivateCastEvent.GetAvailableAudio) -> Unit = { event ->
        store.dispatch(event)
    }

    init {
        castMessagingService.observe(PrivateCastEvent.GetAvailableSubtitles::class, subtitlesListener)
        castMessagingService.observe(PrivateCastEvent.GetAvailableAudio::class, audioListener)
    }

    override fun dispose() {
        castMessagingService.removeListener(audioListener)
        castMessagingService.removeListener(subtitlesListener)
    }
}
