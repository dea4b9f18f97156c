/*
 * Returns the UpdateDuration action's value, ignoring the current duration; other actions throw
 * ClassCastException.
 */
package com.bitmovin.player.core.k

import kotlin.jvm.internal.Lambda

class DurationMapper(val action: PlayerAction) : Lambda<Any?>(1), (Double) -> Any? {

    override fun invoke(duration: Double): Any? {
        return (action as PlayerAction.UpdateDuration).value
    }
}
