package com.bitmovin.player.casting

import android.content.Context
import com.google.android.gms.cast.framework.CastContext

/**
 * The app's cast manager. Players cast only when the app has set one up (initialize, once, when the
 * app starts) and the config allows it. It keeps the cast framework's context and its cast state
 * (the framework's numbers: 1 no devices, 2 not connected, 3 connecting, 4 connected).
 */
class BitmovinCastManager private constructor(val castContext: CastContext) {
    @JvmField
    var castState: Int = castContext.castState

    init {
        // Keeps castState current. The listener is added once per manager and is never removed
        // here.
        castContext.addCastStateListener { castState = it }
    }

    companion object {
        @JvmStatic
        var instance: BitmovinCastManager? = null
            private set

        /**
         * Sets up casting for the app against the cast framework's shared context; later calls keep
         * the set-up while the shared context stays the same.
         */
        @JvmStatic
        @Synchronized
        fun initialize(context: Context) {
            // The application context is used, so an Activity passed in is not held by the shared
            // context.
            val castContext = CastContext.getSharedInstance(context.applicationContext)
            // This checks identity. A new manager, with its own listener, is made only when the
            // shared context object has changed, and repeat calls with the same one do nothing.
            if (instance?.castContext !== castContext) {
                instance = BitmovinCastManager(castContext)
            }
        }
    }
}
