package com.bitmovin.player.core.sourcechange

import com.bitmovin.player.core.playlist.PlaylistTransitioningService

/**
 * Handles a change of the source that plays: the player's playlist transitioning service under the
 * name its factories give it.
 */
interface SourceChangeHandler : PlaylistTransitioningService
