/*
 * Collects the flow obtained from store.d for key and v_2 into a SET-phase SubtitleTrackCollector.
 * Each track it emits is stored in trackState, and a track whose y0 is an n_2 also receives
 * controller.
 */
package app.subtitles

import com.bitmovin.player.api.media.subtitle.SubtitleTrackController
import com.bitmovin.player.core.subtitle.i_2
import com.bitmovin.player.core.k.n_2
import com.bitmovin.player.core.k.v_2

class SubtitleTrackSync(
    private val store: n_2,
    private val key: String,
    private val trackState: i_2,
    private val controller: SubtitleTrackController,
) {
    suspend fun run() {
        store.d(key, v_2::class)
            .q.a()
            .collect(SubtitleTrackCollector(state = trackState, provider = controller))
    }
}
