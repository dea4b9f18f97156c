package com.bitmovin.player.core.cast

import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.core.player.SourceProvider
import com.bitmovin.player.core.source.InternalSource
import com.bitmovin.player.core.util.secondsToMillis
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastContext
import org.json.JSONObject

/**
 * Sends a playlist to the cast receiver: one media item per source (its URL, title and subtitle
 * tracks, and as its custom data the receiver's stylesheet URL and custom settings of the player's
 * RemoteControlConfig, each source paired with it as a RemoteControlSource), starting with the active
 * source at the start time, and keeps the ids the receiver gives them in the queue handler.
 */
internal class RemoteSourceLoader(
    private val castContext: CastContext,
    private val queueHandler: CastQueueHandler,
    private val sourceProvider: SourceProvider,
    private val remoteControlConfig: RemoteControlConfig,
) {
    fun load(playlistConfig: PlaylistConfig, playbackSpeed: Double, autoplay: Boolean, startTime: Double?) {
        val remoteMediaClient = castContext.remoteMediaClient() ?: return
        val sources = playlistConfig.sources.filterIsInstance<InternalSource>()
        if (sources.isEmpty()) {
            return
        }
        val items = sources.map { RemoteControlSource(it.config, remoteControlConfig) }.map { item ->
            val config = item.sourceConfig
            val tracks = config.subtitleTracks.orEmpty().mapIndexed { index, track ->
                MediaTrack(index + 1L, MediaTrack.TYPE_TEXT, track.id, track.label, track.language)
            }
            val customData = JSONObject().put("receiverStylesheetUrl", item.remoteControlConfig.receiverStylesheetUrl)
                .put("customReceiverConfig", JSONObject(item.remoteControlConfig.customReceiverConfig))
            MediaInfo(config.url, config.title, MediaInfo.STREAM_TYPE_BUFFERED, tracks, customData)
        }
        val startIndex = sources.indexOf(sourceProvider.activeSource).coerceAtLeast(0)
        val itemIds = remoteMediaClient.queueLoad(
            items.toTypedArray(),
            startIndex,
            autoplay,
            secondsToMillis(startTime ?: 0.0),
            playbackSpeed,
        )
        queueHandler.setItems(itemIds, sources)
    }
}
