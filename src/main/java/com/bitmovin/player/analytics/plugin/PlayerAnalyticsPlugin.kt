/*
 * Wires an analytics collector to a player. Construction attaches the player to the collector
 * first, then subscribes handlers for six player events. Five of the handlers get this plugin;
 * refreshSource reattaches the player through the same collector.
 */
package com.bitmovin.player.analytics.plugin

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.plugin.Plugin
import com.bitmovin.player.core.player.CorePlayer
import analytics.AnalyticsCollector
import analytics.ActiveHandler
import analytics.DestroyHandler
import analytics.InactiveHandler
import analytics.PlaylistTransitionHandler
import analytics.SourceAddedHandler
import analytics.SourceRemovedHandler

internal class PlayerAnalyticsPlugin(player: CorePlayer, collector: AnalyticsCollector) : Plugin {
    internal val player: Player = player
    internal val collector: PlayerAnalyticsCollector = collector

    init {
        // The player is attached before any handler is subscribed, so the collector holds it
        // before any handler can run.
        collector.attachPlayer(player)

        player.on(PlayerEvent.SourceAdded::class, SourceAddedHandler(this))
        // This handler is passed without a reference to this plugin, unlike the other five.
        player.on(PlayerEvent.SourceRemoved::class, SourceRemovedHandler)
        player.on(PlayerEvent.Active::class, ActiveHandler(this))
        player.on(PlayerEvent.PlaylistTransition::class, PlaylistTransitionHandler(this))
        player.on(PlayerEvent.Inactive::class, InactiveHandler(this))
        player.on(PlayerEvent.Destroy::class, DestroyHandler(this))
    }

    companion object {
        // Makes sure the current source carries its analytics plugin, then attaches the player again.
        fun refreshSource(plugin: PlayerAnalyticsPlugin) {
            val player = plugin.player
            // The result is unused; with no current source this step is skipped and only the
            // attach below runs.
            player.source?.getSourceAnalytics()
            plugin.collector.attachPlayer(player)
        }
    }
}
