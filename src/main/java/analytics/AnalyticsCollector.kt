/*
 * Follows at most one player at a time, held in player. attachPlayer moves the download listener
 * off the previously followed player onto the new one, attaches the analytics collector, and
 * points the current source's analytics at this collector. detachPlayer undoes the listener and
 * the collector's attachment. Source metadata is forwarded to the collector unchanged.
 */
package analytics

import app.lambdas.DownloadReporter
import com.bitmovin.analytics.DefaultCollector
import com.bitmovin.analytics.api.AnalyticsConfig
import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.analytics.bitmovin.player.features.BitmovinHttpRequestTrackingAdapter
import com.bitmovin.player.analytics.plugin.PlayerAnalyticsCollector
import com.bitmovin.player.analytics.plugin.getSourceAnalytics
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.Source

/**
 * The player's analytics collector: it hands what the plugin tells it to the analytics collector
 * ([collector], made with [config]), and each finished download of the followed player to the HTTP
 * request tracking ([httpRequestTracking]) through DownloadReporter.
 */
internal class AnalyticsCollector(val config: AnalyticsConfig) : PlayerAnalyticsCollector {
    val collector = DefaultCollector().also { it.b = config }
    val httpRequestTracking = BitmovinHttpRequestTrackingAdapter()
    private var player: Player? = null
    /**
     * One stored instance, so off can remove exactly the listener that on added.
     */
    private val downloadListener: (SourceEvent.DownloadFinished) -> Unit = { DownloadReporter(httpRequestTracking, it).invoke() }

    override fun attachPlayer(player: Player) {
        // On a repeated attach, this stops the old player from still reporting downloads; on the
        // first attach player is null and nothing happens.
        this.player?.off(SourceEvent.DownloadFinished::class, downloadListener)
        this.player = player
        player.on(SourceEvent.DownloadFinished::class, downloadListener)
        collector.attach(player)
        player.source?.getSourceAnalytics()?.let {
            it.collector = this
            setSourceMetadata(it.source, it.metadata)
        }
    }

    override fun detachPlayer() {
        // With no player followed, the collector is left alone.
        val attached = player ?: return
        attached.off(SourceEvent.DownloadFinished::class, downloadListener)
        player = null
        collector.detachPlayer()
    }

    override fun setSourceMetadata(source: Source, metadata: SourceMetadata) = collector.setSourceMetadata(source, metadata)
}
