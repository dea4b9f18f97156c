package analytics

import com.bitmovin.player.analytics.plugin.PlayerAnalyticsPlugin
import com.bitmovin.player.analytics.plugin.SourceAnalytics
import com.bitmovin.player.analytics.plugin.getSourceAnalytics
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.internal.InternalEventEmitter
import com.bitmovin.player.core.internal.SourceExtensionPoint

/*
 * The analytics plugin's listeners on the player, and its source analytics' listener on the source.
 */

/** An added source gets its analytics, reporting to the plugin's collector. */
internal class SourceAddedHandler(private val plugin: PlayerAnalyticsPlugin) : (PlayerEvent.SourceAdded) -> Unit {
    override fun invoke(event: PlayerEvent.SourceAdded) {
        // Every added source reports to the plugin's one collector.
        event.source.getSourceAnalytics().collector = plugin.collector
    }
}

/** A removed source drops its analytics: added again, it starts with fresh ones. */
internal object SourceRemovedHandler : (PlayerEvent.SourceRemoved) -> Unit {
    /**
     * A source that is not a SourceExtensionPoint keeps its analytics.
     */
    override fun invoke(event: PlayerEvent.SourceRemoved) {
        (event.source as? SourceExtensionPoint)?.removePlugin(SourceAnalytics::class)
    }
}

/** The player has a source again: the collector follows it. */
internal class ActiveHandler(private val plugin: PlayerAnalyticsPlugin) : (PlayerEvent.Active) -> Unit {
    /**
     * Both this and PlaylistTransitionHandler refresh the same way, so a reactivation and a
     * transition leave the collector alike.
     */
    override fun invoke(event: PlayerEvent.Active) = PlayerAnalyticsPlugin.refreshSource(plugin)
}

/** The player went on to the next source: the collector reports that one. */
internal class PlaylistTransitionHandler(private val plugin: PlayerAnalyticsPlugin) : (PlayerEvent.PlaylistTransition) -> Unit {
    override fun invoke(event: PlayerEvent.PlaylistTransition) = PlayerAnalyticsPlugin.refreshSource(plugin)
}

/** The player has no source: the collector stops following it until it is active again. */
internal class InactiveHandler(private val plugin: PlayerAnalyticsPlugin) : (PlayerEvent.Inactive) -> Unit {
    /**
     * Detaching again does nothing, so Inactive followed by Destroy is handled once.
     */
    override fun invoke(event: PlayerEvent.Inactive) = plugin.collector.detachPlayer()
}

internal class DestroyHandler(private val plugin: PlayerAnalyticsPlugin) : (PlayerEvent.Destroy) -> Unit {
    override fun invoke(event: PlayerEvent.Destroy) = plugin.collector.detachPlayer()
}

/** When its source loads, the collector is told once what the source is reported as. */
internal class SourceLoadHandler(
    private val sourceAnalytics: SourceAnalytics,
    private val emitter: InternalEventEmitter,
) : (SourceEvent.Load) -> Unit {
    override fun invoke(event: SourceEvent.Load) {
        // Removed before reporting, so only the first Load sends the metadata, even if the source
        // loads again.
        emitter.off(SourceEvent.Load::class, this)
        sourceAnalytics.collector.setSourceMetadata(sourceAnalytics.source, sourceAnalytics.metadata)
    }
}
