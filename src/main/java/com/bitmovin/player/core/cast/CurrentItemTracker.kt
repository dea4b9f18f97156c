package com.bitmovin.player.core.cast

import com.google.android.gms.cast.framework.media.RemoteMediaClient
import kotlin.properties.Delegates

internal class CurrentItemTracker(
    private val castSourcesMapper: CastSourcesMapper,
    private val castSourcesManager: CastSourcesManager,
) : PlaylistStateAggregator {

    private var hasCurrentItem = false

    /**
     * The observer runs on every assignment, even an unchanged id, and pushes the resolved source
     * to the sources manager each time.
     */
    private var currentItemId: Int? by Delegates.observable<Int?>(null) { _, _, itemId ->
        val source = castSourcesMapper.getSource(itemId)
        hasCurrentItem = source != null
        castSourcesManager.playerState = source
    }

    init {
        castSourcesMapper.addListener {
            // When the mapping changes, the same current id is resolved again so that the manager
            // sees the new source for it.
            castSourcesManager.playerState = castSourcesMapper.getSource(currentItemId)
        }
    }

    override fun onRemoteClientChanged(remoteMediaClient: RemoteMediaClient?) {
        // A null client or status sets the id to null.
        currentItemId = remoteMediaClient?.mediaStatus?.currentItemId
    }

    override fun reset() {
        hasCurrentItem = false
        currentItemId = null
    }
}
