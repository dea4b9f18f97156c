/*
 * Replaces the current source id with the UpdateSourceId action's value; other action types throw
 * ClassCastException.
 */
package com.bitmovin.player.core.k

import kotlin.jvm.internal.Lambda

public class StringKeyMapper(val action: PlayerAction) : Lambda<Any?>(1), (String) -> Any? {

    override fun invoke(key: String): Any? {
        return (action as PlayerAction.UpdateSourceId).value
    }
}
