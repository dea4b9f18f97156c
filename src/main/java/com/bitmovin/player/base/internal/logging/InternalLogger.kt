package com.bitmovin.player.base.internal.logging

import android.util.Log

/** The player's own log, kept in logcat under one tag. */
object InternalLogger {
    fun log(message: String) {
        // Logged at debug level under the fixed tag "Player", so filter logcat by that tag.
        Log.d("Player", message)
    }
}

/** A named logger for one part of the player. */
class Logger(private val tag: String) {
    fun warn(message: String) {
        Log.w(tag, message)
    }
}
