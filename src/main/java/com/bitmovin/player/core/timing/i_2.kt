package com.bitmovin.player.core.timing

import app.playback.live.DurationInfo
import app.playback.live.WindowInfoCollector
import com.bitmovin.player.base.internal.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Follows a source's window (f) and keeps its duration (f0); a live window's change of duration is
 * sent as DurationChanged on the source's events (s).
 */
internal class i_2(
    @JvmField val f: SourceStore,
    @JvmField val s: SourceEventSender,
    private val scope: CoroutineScope,
) : Disposable {
    /**
     * f0 holds -1.0 and true until WindowInfoCollector replaces it.
     */
    @JvmField var f0 = DurationInfo(-1.0, true)

    init {
        scope.launch { WindowInfoCollector(this@i_2).run() }
    }

    override fun dispose() {
        // This cancels the scope that was passed in, so the collector and any other work on that
        // scope end.
        scope.cancel()
    }
}
