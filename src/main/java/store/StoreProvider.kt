package store

import com.bitmovin.player.core.di2.AbsentPartProvider

/** The playlist's store; the player's store (EventEmitterProvider) holds its states. */
object StoreProvider : AbsentPartProvider()
