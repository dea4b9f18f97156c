package com.bitmovin.player.core.h

import com.bitmovin.player.core.m.PlaybackStatus
import com.bitmovin.player.core.n.isCasting
import com.bitmovin.player.core.source.k0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/** The id of the active source each time it plays here for the first time (not while casting). */
class `k0$a$c`(playing: Flow<PlaybackStatus>, controller: k0_2) : Flow<String> by playing.mapNotNull({
    val state = controller.f.getPlayerState()
    /**
     * An empty id, the id already rendered, or a casting state maps to null. mapNotNull drops it,
     * so nothing is emitted for that status.
     */
    state.sourceId.value.takeIf { id -> id.isNotEmpty() && id != controller.renderedSourceId && !isCasting(state.castState.value) }
})
