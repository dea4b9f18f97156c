package com.bitmovin.player.core.store

import com.bitmovin.player.core.eventbus.PlayerEventEmitter
import com.bitmovin.player.core.k.PlayerAction
import com.bitmovin.player.core.k.Store
import com.bitmovin.player.core.m.PlaybackStatus

/** Helpers on the store's playback state. */
internal object PlaybackStateHelper {
    /** After a replay's seek, a finished playback is paused at its new position until the next play. */
    fun reset(store: Store, eventEmitter: PlayerEventEmitter) {
        // Only Finished moves to Paused, and any other status is kept. Calling this again after
        // the change does nothing more.
        if (store.getPlayerState().status.value == PlaybackStatus.Finished) {
            store.dispatch(PlayerAction.UpdatePlaybackStatus(PlaybackStatus.Paused))
        }
    }
}
