package eventaction

import com.bitmovin.player.event.PrivateCastEvent

/**
 * A listener for private events of one class.
 */
class ClassEventAction(val action: (PrivateCastEvent) -> Unit, val once: Boolean = false)
