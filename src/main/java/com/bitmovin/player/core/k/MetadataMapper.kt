/*
 * Ignores the current media info and returns the UpdateMetadata action's value; other action types
 * throw ClassCastException.
 */
package com.bitmovin.player.core.k

import com.bitmovin.player.core.f.MediaInfo
import kotlin.jvm.internal.Lambda

public class MetadataMapper(val action: SourceAction) : Lambda<Any?>(1), (MediaInfo) -> Any? {

    override fun invoke(info: MediaInfo): Any? {
        return (action as SourceAction.UpdateMetadata).value
    }
}
