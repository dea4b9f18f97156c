/*
 * Wraps the flow from controller.f.h().d.a() first in k0$a$b, then in k0$a$c with the controller.
 * It then collects the result into StateFlowHandler(controller, 3), suspending while collection
 * runs.
 */
package app.player.bridge

import collectors.StateFlowHandler
import com.bitmovin.player.core.h.`k0$a$b`
import com.bitmovin.player.core.h.`k0$a$c`
import com.bitmovin.player.core.source.k0_2

class StateFlowCollector(
    private val controller: k0_2,
) {
    suspend fun collectStates() {
        controller.f.h().d
            .a()
            .let { flow -> `k0$a$b`(flow) }
            .let { flow -> `k0$a$c`(flow, controller) }
            .collect(StateFlowHandler(controller, 3))
    }
}
