package com.bitmovin.player.casting

/**
 * The app's cast manager. Players cast only when the app has set one up (and the config allows
 * it); the cast framework is not part of this build, so none is set up.
 */
class BitmovinCastManager private constructor() {
    companion object {
        @JvmStatic
        var instance: BitmovinCastManager? = null
            private set
    }
}
