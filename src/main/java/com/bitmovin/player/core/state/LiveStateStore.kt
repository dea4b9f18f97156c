package com.bitmovin.player.core.state

import com.bitmovin.player.core.live.LiveState

/** Changes of the live latency control. */
sealed class LiveStateAction {
    data class SetTargetLatency(val value: Double) : LiveStateAction()
    data class SetMinLatency(val value: Double) : LiveStateAction()
    data class SetMaxLatency(val value: Double) : LiveStateAction()
}

/** Holds the live latency control and applies actions to it; [updateDelayMs] paces its updates. */
class LiveStateStore(private val holder: StateHolder<LiveState>, val updateDelayMs: Int) {
    val state: LiveState get() = holder.value

    /**
     * Each action replaces one limit on a copy and keeps the others. Values are stored as given,
     * with no ordering among min, target and max.
     */
    fun dispatch(action: LiveStateAction) {
        val current = holder.value
        val next = when (action) {
            is LiveStateAction.SetTargetLatency -> current.copy(targetLatency = action.value)
            is LiveStateAction.SetMinLatency -> current.copy(minLatency = action.value)
            is LiveStateAction.SetMaxLatency -> current.copy(maxLatency = action.value)
        }
        // The write goes through the flow so that collectors of holder.state see it. A state equal
        // to the current one is not emitted again.
        holder.state.value = next
    }

    companion object
}
