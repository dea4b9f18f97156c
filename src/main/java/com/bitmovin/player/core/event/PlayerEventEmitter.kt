package com.bitmovin.player.core.event

/** The player's event emitter, under the name the subtitle observers use. */
typealias PlayerEventEmitter = com.bitmovin.player.core.eventbus.PlayerEventEmitter
