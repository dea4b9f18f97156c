package com.bitmovin.player.core.di

import com.bitmovin.player.core.source.PlaybackControl
import com.bitmovin.player.core.source.SourceProvider

/** The main player's playlist as its sources' components see it: its sources and its playback control. */
internal interface PlaylistComponent {
    fun sourceProvider(): SourceProvider

    fun playbackControl(): PlaybackControl
}
