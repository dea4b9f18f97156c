/*
 * Returns a copy of the id list with the InsertSourceId value inserted at lastIndex + 1, the end
 * of the list (index 2 for two ids); the input list stays unchanged.
 */
package com.bitmovin.player.core.k

import kotlin.jvm.internal.Lambda

public class SourceIdsMapper(val action: PlayerAction) : Lambda<Any?>(1), (List<String?>) -> Any? {

    override fun invoke(sourceIds: List<String?>): Any? {
        action as PlayerAction.InsertSourceId
        val index = sourceIds.lastIndex + 1
        val result = sourceIds.toMutableList()
        result.add(index, action.value)
        return result.toList()
    }
}
