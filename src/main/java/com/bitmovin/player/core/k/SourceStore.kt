/*
 * Binds a Store to one source. The constructor requires the SourceState to carry an id, keeps that
 * id as sourceId and stores the state. getSource later looks the state up by sourceId and type,
 * and every other operation is forwarded to the wrapped store.
 */
package com.bitmovin.player.core.k

import kotlin.reflect.KClass

public class SourceStore(val store: Store, sourceState: SourceState) : SourceStateStore, Store {

    val sourceId: String

    init {
        val id = sourceState.id
        // A null id throws IllegalArgumentException before any state is stored, so every
        // constructed SourceStore has a sourceId.
        if (id == null) {
            throw IllegalArgumentException("SourceState.id must not be null")
        }
        sourceId = id
        setState(sourceState)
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
        return store.getPlaybackState()
    }

    override fun getPlayerState(): PlayerState {
        return store.getPlayerState()
    }

    override fun getSource(): SourceState {
        // If no SourceState is stored under sourceId, for example after removeState, the null
        // result makes this cast throw.
        return store.getState(sourceId, SourceState::class) as SourceState
    }
}
