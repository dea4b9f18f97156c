/*
 * Returns a new list with the AppendSourceId action's value added at the end; any other action
 * throws ClassCastException.
 */
package com.bitmovin.player.core.k

import kotlin.jvm.internal.Lambda

class AppendToListMapper(val action: PlayerAction) : Lambda<Any?>(1), (List<String>) -> Any? {

    override fun invoke(list: List<String>): Any? {
        return list + (action as PlayerAction.AppendSourceId).value
    }
}
