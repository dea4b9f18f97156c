package com.bitmovin.player.core.state

import com.bitmovin.player.api.media.Track
import com.bitmovin.player.core.k.PlaybackState

/** The track that is playing. */
data class ActiveTrack(val track: Track)

/** The audio track playing for this source, or null before one plays. */
fun PlaybackState.getActiveTrack(): ActiveTrack? = activeAudio.value?.let { ActiveTrack(it) }
