package com.bitmovin.player.core.store

import com.bitmovin.player.core.k.Action
import com.bitmovin.player.core.timing.DvrWindow

/** Changes of a source's timing. */
sealed class SourceAction : Action {
    /** The engine's window of the source changed. */
    data class UpdateDvrWindow(val sourceId: String, val window: DvrWindow) : SourceAction()
}

/** Changes of the player's playback. */
sealed class PlaybackAction : Action {
    /** The playback time, in seconds. */
    data class UpdatePlaybackTime(val time: Double) : PlaybackAction()
}
