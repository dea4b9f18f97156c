// Stands in for kotlinx.coroutines' Channel under its shrunk name (outside code): a channel handing on to a real one; k is close(cause).
package ml

import kotlinx.coroutines.channels.Channel

interface f_2 : Channel<Any?> {
    /** close(cause) */
    fun k(cause: Throwable?): Boolean = close(cause)

    companion object {
        /** The channel under this name. */
        @JvmStatic
        fun of(channel: Channel<Any?>): f_2 = object : f_2, Channel<Any?> by channel {}
    }
}
