package com.bitmovin.player.api.media.subtitle

/** The controller of the player's subtitle tracks, handed to the tracks the engine renders itself. */
interface SubtitleTrackController
