package com.bitmovin.player.event

/**
 * Events the player sends only to its own parts, never to the app's listeners.
 */
interface PrivateCastEvent
