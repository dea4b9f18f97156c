package com.bitmovin.player.core.source

import com.bitmovin.media3.common.MediaItem
import com.bitmovin.media3.exoplayer.source.MediaSource
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.eventbus.DefaultEventBus
import com.bitmovin.player.core.eventbus.SourceEventEmitter
import com.bitmovin.player.core.timeshift.SourceTimeShift
import com.bitmovin.player.core.source.Source as PlayerSource

/**
 * A source as the player holds it: its id, the engine's media source tagged with that id, the
 * emitter of its own events and the time shift it keeps.
 */
class InternalSource(val id: String, override val config: SourceConfig) : Source, PlayerSource {
    override var loadingState: LoadingState = LoadingState.Unloaded
        internal set

    val mediaSource: MediaSource = MediaSource { MediaItem.Builder().setUri(config.url).setTag(id).build() }

    val events: SourceEventEmitter by lazy { DefaultEventBus() }

    val timeShift: SourceTimeShift? = SourceTimeShift()
}
