package com.bitmovin.player.analytics.plugin

import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.source.Source

/** The analytics collector as the player's analytics plugin drives it. */
interface PlayerAnalyticsCollector {
    /** Follows the player (again), reporting its current source with that source's metadata. */
    fun attachPlayer(player: Player)

    /** Stops following the player. */
    fun detachPlayer()

    /** What the source is reported as from now on. */
    fun setSourceMetadata(source: Source, metadata: SourceMetadata)
}
