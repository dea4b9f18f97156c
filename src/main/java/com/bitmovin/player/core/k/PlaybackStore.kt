/*
 * Forwards each Store operation to the wrapped StateStore and registers the given PlaybackState
 * with it during construction. getPlaybackState reads that state back by type with a null id, and
 * getPlayerState is passed through to the wrapped store.
 */
package com.bitmovin.player.core.k

import kotlin.reflect.KClass

public class PlaybackStore(val store: StateStore, playbackState: PlaybackState) : Store, StateStore {

    init {
        setState(playbackState)
    }

    override fun dispatch(action: Action) {
        store.dispatch(action)
    }

    override fun findState(id: String?, type: KClass<out State>?): State? {
        return store.findState(id, type)
    }

    override fun setState(state: State) {
        store.setState(state)
    }

    override fun getState(id: String?, type: KClass<out State>?): State? {
        return store.getState(id, type)
    }

    override fun removeState(id: String?, type: KClass<out State>?) {
        store.removeState(id, type)
    }

    override fun getPlaybackState(): PlaybackState {
        // If no PlaybackState is stored, getState returns null and this cast throws instead of
        // returning null.
        return store.getState(null, PlaybackState::class) as PlaybackState
    }

    override fun getPlayerState(): PlayerState {
        return store.getPlayerState()
    }
}
