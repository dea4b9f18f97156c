package com.bitmovin.player.core.internal

import android.os.Handler
import android.os.Looper

/** Runs work on a handler's thread. */
object ThreadingUtil {
    /** Runs the block at once when called on the handler's thread, else posts it there. */
    /** [runOnHandler] for a Runnable (its shrunk name). */
    @JvmStatic
    fun a(handler: Handler, runnable: Runnable) = runOnHandler(handler) { runnable.run() }

    @JvmStatic
    fun runOnHandler(handler: Handler, block: () -> Unit) {
        // Inline on the handler's thread, so the block runs before the caller goes on. From any
        // other thread it is queued behind pending messages.
        if (Looper.myLooper() == handler.looper) block() else handler.post(block)
    }
}
