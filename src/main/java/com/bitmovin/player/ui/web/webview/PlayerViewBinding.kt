/*
 * Binds three player events to a single callback and lets the bound player be swapped. The player
 * setter detaches the listeners from the old player and attaches them to the new one. The init
 * block makes the view visible and then runs that setter once for the initial player.
 */
package com.bitmovin.player.ui.web.webview

import android.view.View
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent

internal class PlayerViewBinding(
    player: Player,
    private val view: View?,
    private val listener: () -> Unit,
) {
    /**
     * The initializer stores the player without going through the setter, so listeners are
     * registered only by the assignment in init. Assigning null detaches them and attaches
     * nothing.
     */
    var player: Player? = player
        set(value) {
            field?.run {
                off(::sourceLoadListener)
                removeEventListener(::renderFirstFrameListener)
                off(::timeChangedListener)
            }

            value?.run {
                on(SourceEvent.Load::class, ::sourceLoadListener)
                on(PlayerEvent.RenderFirstFrame::class, ::renderFirstFrameListener)
                on(PlayerEvent.TimeChanged::class, ::timeChangedListener)
            }

            field = value
        }

    init {
        val viewValue = view

        if (viewValue != null && viewValue.visibility != View.VISIBLE) {
            // Posted, so the visibility change runs later from the view's message queue.
            viewValue.post{
                viewValue!!.setVisibility(View.VISIBLE)
            }
        }

        // Initial (re-)bind
        this.player = player
    }

    fun view(): View? {
        return view
    }

    private fun sourceLoadListener(event: SourceEvent.Load) {
        listener()
    }

    private fun renderFirstFrameListener(event: PlayerEvent.RenderFirstFrame) {
        listener()
    }

    private fun timeChangedListener(event: PlayerEvent.TimeChanged) {
        listener()
    }
}
