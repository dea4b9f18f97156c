/*
 * On a time shift, unless E0 is set, calls e_2.h. It then either clears the one-shot B0 flag or
 * stores the negated shift value as the offset.
 */
package app.playback.live

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.timing.e_2

internal class TimeShiftHandler(private val player: e_2) : (PlayerEvent.TimeShift) -> Unit {
    override fun invoke(event: PlayerEvent.TimeShift) {
        if (player.E0) {
            return
        }
        e_2.h(player)
        if (player.B0) {
            player.B0 = false
        } else {
            player.e(-event.c)
        }
    }
}
