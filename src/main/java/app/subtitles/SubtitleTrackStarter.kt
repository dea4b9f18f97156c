/*
 * Collects keys from store.h().c.a() into a type-0 SubtitleTrackFlow, so each key restarts a
 * SubtitleTrackSync for trackState and controller.
 */
package app.subtitles

import com.bitmovin.player.api.media.subtitle.SubtitleTrackController
import com.bitmovin.player.core.subtitle.i_2
import com.bitmovin.player.core.k.n_2

class SubtitleTrackStarter(
    private val store: n_2,
    private val trackState: i_2,
    private val controller: SubtitleTrackController
) {
    suspend fun run() {
        store.h().c.a()
            .collect(SubtitleTrackFlow(state = trackState, downstream = controller, store = store))
    }
}
