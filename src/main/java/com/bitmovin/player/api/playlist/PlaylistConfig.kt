package com.bitmovin.player.api.playlist

import com.bitmovin.player.api.source.Source

/** The sources a player plays one after the other. */
data class PlaylistConfig(@JvmField val sources: List<Source>)
