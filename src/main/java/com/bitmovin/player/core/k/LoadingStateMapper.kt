/*
 * Ignores the current loading state and returns the UpdateLoadingState action's value; any other
 * action throws ClassCastException.
 */
package com.bitmovin.player.core.k

import com.bitmovin.player.api.source.LoadingState
import kotlin.jvm.internal.Lambda

public class LoadingStateMapper(val action: SourceAction) : Lambda<Any?>(1), (LoadingState) -> Any? {

    override fun invoke(loadingState: LoadingState): Any? {
        return (action as SourceAction.UpdateLoadingState).value
    }
}
