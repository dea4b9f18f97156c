/*
 * Ignores the current period uids and returns the UpdatePeriodUids action's value; any other
 * action throws ClassCastException.
 */
package com.bitmovin.player.core.k

import com.bitmovin.player.core.media.PeriodUids
import kotlin.jvm.internal.Lambda

public class TrackSourceMapper(val action: SourceAction) : Lambda<Any?>(1), (PeriodUids?) -> Any? {

    override fun invoke(periodUids: PeriodUids?): Any? {
        return (action as SourceAction.UpdatePeriodUids).value
    }
}
