package collectors

import callbacks.SourceEventMapper
import com.bitmovin.player.core.source.k0_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value of a state flow to its target. Mode 4: a SourceEventMapper maps a source's playback
 * status; mode 3: the playback state part (k0_2) is told that the active source (the value, its id)
 * shows its first frame.
 */
class StateFlowHandler(private val target: Any, private val mode: Int) : FlowCollector<Any?> {
    init {
        // Checked once, so emit treats every mode other than 4 as mode 3.
        require(mode == 3 || mode == 4) { "Unknown state flow handler mode $mode" }
    }

    override suspend fun emit(value: Any?) {
        // Mode 4 passes the value on unchanged; the mapper itself drops other sources' values.
        if (mode == 4) {
            (target as SourceEventMapper).invoke(value)
        } else {
            (target as k0_2).firstFrameRendered(value as String)
        }
    }
}
