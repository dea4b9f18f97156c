package playerstate

import com.bitmovin.player.core.d.w_2
import com.bitmovin.player.core.n.CastState
import com.bitmovin.player.core.n.b
import kotlinx.coroutines.flow.FlowCollector

/** Follows the player's state for the ad scheduler. Mode 1 (the only one) takes the cast state: casting drops the scheduler's ads. */
class PlayerFlowCollector(private val player: w_2, mode: Int) : FlowCollector<CastState> {
    init {
        // Only mode 1 exists, so any other mode fails at construction.
        require(mode == 1) { "Unknown player flow collector mode $mode" }
    }

    override suspend fun emit(value: CastState) {
        // Only a state that b accepts calls castStarted; every other state does nothing.
        if (b(value)) {
            player.castStarted()
        }
    }
}
