package com.bitmovin.player.core.cast

import com.bitmovin.player.core.n.CastState
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.framework.CastContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The cast sessions of a context: getCurrentSession is the one on now, null without one. */
object CastSessions {
    /**
     * JvmStatic for Java callers; the session is read on each call and is null without one.
     */
    @JvmStatic
    fun getCurrentSession(castContext: CastContext): dc.e_2? = castContext.sessionManager.currentCastSession
}

/** The changes of where the content plays (the store's cast state), as CastMuteTracker follows them. */
class PlaybackStateChangeFlow(private val states: StateFlow<CastState>) : Flow<CastState> by states

/** The session device's listener of CastMuteTracker: each volume or mute change on the device updates the tracker. */
class CastMuteListener(private val tracker: CastMuteTracker) : Cast.Listener() {
    /**
     * The callback carries no values, so the tracker is only told to update.
     */
    override fun onVolumeChanged() = CastMuteTracker.updateMuteState(tracker)
}

/**
 * The player's cast connection: whether a session is connected, connecting or either (active), and the
 * casting it asks for on the main thread: a device to cast to (postStateUpdate), the end of the
 * session (postStopUpdate).
 */
interface CastConnectionState {
    fun isConnected(): Boolean

    fun isConnecting(): Boolean

    /**
     * True while connecting too, so it can hold when isConnected is false.
     */
    fun isSessionActive(): Boolean

    fun postStateUpdate()

    fun postStopUpdate()
}
