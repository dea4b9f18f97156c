/*
 * Forwards a source error to owner.f.v only while source.m() returns false; otherwise the error is
 * dropped here.
 */
package app.player.bridge

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.source.a0_2
import com.bitmovin.player.core.source.o_2

internal class SourceErrorHandler(
    private val source: a0_2,
    private val owner: o_2,
) : (SourceEvent.Error) -> Unit {
    override fun invoke(event: SourceEvent.Error) {
        if (!source.m()) {
            owner.f.v(event)
        }
    }
}
