package com.bitmovin.player.api.source

import com.bitmovin.player.api.media.audio.AudioTrack

/** A source loaded into a player: its config, how far it is loaded and its audio tracks. */
interface Source {
    /**
     * There are only getters. Through this interface a source's config cannot be changed.
     */
    val config: SourceConfig
    val loadingState: LoadingState
    val availableAudio: List<AudioTrack>
}
