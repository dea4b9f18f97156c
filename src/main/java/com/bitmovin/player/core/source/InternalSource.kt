package com.bitmovin.player.core.source

import com.bitmovin.media3.common.MediaItem
import com.bitmovin.media3.exoplayer.source.MediaSource
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig

/** A source as the player holds it: its id, and the engine's media source tagged with that id. */
class InternalSource(val id: String, override val config: SourceConfig) : Source {
    override var loadingState: LoadingState = LoadingState.Unloaded
        internal set

    val mediaSource: MediaSource = MediaSource { MediaItem.Builder().setUri(config.url).setTag(id).build() }
}
