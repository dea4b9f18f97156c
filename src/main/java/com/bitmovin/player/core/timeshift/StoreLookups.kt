package com.bitmovin.player.core.timeshift

import com.bitmovin.player.core.k.PlayerState
import com.bitmovin.player.core.k.State
import com.bitmovin.player.core.k.Store
import com.bitmovin.player.core.eventbus.SourceEventEmitter
import com.bitmovin.player.core.source.InternalSource
import com.bitmovin.player.core.source.Source

/** The state of this type of a source; it must exist. */
internal inline fun <reified T : State> Store.getState(id: String): T = getSourceState(id, T::class)

/**
 * The player state is fetched from the store on every access.
 */
internal val Store.playerState: PlayerState get() = getPlayerState()

/** The player's sources are InternalSources: their id and the emitter of their events. */
internal val Source.id: String get() = (this as InternalSource).id
/**
 * A Source that isn't an InternalSource throws ClassCastException in either property.
 */
internal val Source.events: SourceEventEmitter get() = (this as InternalSource).events
