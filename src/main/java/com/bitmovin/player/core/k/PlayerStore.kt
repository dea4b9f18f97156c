/*
 * Forwards each store operation to the wrapped BaseStateStore and registers the given PlayerState
 * with it during construction. getPlayerState reads that state back by type with a null id, and
 * the cast throws if none is stored.
 */
package com.bitmovin.player.core.k

import kotlin.reflect.KClass

public class PlayerStore(val store: BaseStateStore, playerState: PlayerState) : StateStore, BaseStateStore {

    init {
        setState(playerState)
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

    override fun getPlayerState(): PlayerState {
        return store.getState(null, PlayerState::class) as PlayerState
    }
}
