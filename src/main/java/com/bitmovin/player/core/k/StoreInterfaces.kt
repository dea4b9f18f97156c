package com.bitmovin.player.core.k

import kotlin.reflect.KClass

/** Holds states by type and id and applies actions to them. */
interface BaseStateStore {
    /**
     * State changes go through actions, as CorePlayer does for the source id, the loading state
     * and the status.
     */
    fun dispatch(action: Action)

    /** The state with this id (of this type when given), or null. */
    fun findState(id: String?, type: KClass<out State>?): State?

    fun setState(state: State)

    /** Like findState; with a null id, the first state of the type. */
    fun getState(id: String?, type: KClass<out State>?): State?

    fun removeState(id: String?, type: KClass<out State>?)
}

/**
 * Adds typed access to the player's state; getState() and getPlaylistState() return the same
 * object.
 */
interface StateStore : BaseStateStore {
    fun getPlayerState(): PlayerState

    /** The player's state, as getPlayerState. */
    fun getState(): PlayerState = getPlayerState()

    /** The playlist's state: which source is active. */
    fun getPlaylistState(): PlayerState = getPlayerState()

    /** The state of this type of a source; it must exist. */
    @Suppress("UNCHECKED_CAST")
    fun <T : State> getSourceState(sourceId: String, type: KClass<T>): T = getState(sourceId, type) as T
}

interface Store : StateStore {
    fun getPlaybackState(): PlaybackState

    /** The player's state as the flows read it. */
    fun h(): PlayerStateView = PlayerStateView(this)

    /** The state of this type of a source, as getSourceState. */
    fun <T : State> d(id: String, type: KClass<T>): T = getSourceState(id, type)
}

interface SourceStateStore : Store {
    fun getSource(): SourceState
}

/**
 * T is reified, so the cast is checked: a state of another type throws ClassCastException here,
 * and no state gives null.
 */
inline fun <reified T : State> StateStore.get(id: String?): T? = getState(id, T::class) as T?

/** The player's state, read as a property. */
val StateStore.playerState: PlayerState get() = getPlayerState()
