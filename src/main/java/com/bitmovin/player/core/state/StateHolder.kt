package com.bitmovin.player.core.state

import kotlinx.coroutines.flow.MutableStateFlow

/** One value of a store, observable as a flow. */
class StateHolder<T>(initial: T) {
    /**
     * Collectors get the current value first, and a value equal to it is not emitted again.
     */
    val state = MutableStateFlow(initial)

    val value: T get() = state.value
}
