package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.eventbus.PlayerEventEmitter
import com.bitmovin.player.core.eventbus.PrivateEventEmitter
import com.bitmovin.player.core.k.Store
import com.bitmovin.player.core.n.CastState
import com.bitmovin.player.core.remote.ConnectionState
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.event.PrivateCastEvent
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastStateListener
import kotlin.properties.ReadWriteProperty
import com.google.android.gms.cast.framework.CastState as FrameworkCastState

/**
 * Follows the cast framework's state and sessions for a player: a device showing up emits
 * CastAvailable, connecting CastStart, a started session CastStarted with the device's name, an
 * ended one CastStopping (privately, so the local player takes over) and then CastStopped. The
 * store's cast states follow (castState, castConnectionState), and the session's details
 * (sessionInfo), which the change listener hears of.
 */
class CastManager(
    private val castContext: CastContext,
    private val eventEmitter: PlayerEventEmitter,
    private val sourceProvider: SourceProvider,
) : Disposable {
    /** The store whose cast states follow the session; none for a manager that only emits events. */
    internal var store: Store? = null

    /** Where CastStopping goes. */
    internal var castEventEmitter: PrivateEventEmitter? = null

    /** A session is on: the player's commands go to the receiver. */
    var isCasting = false
        private set

    /** Called after each change of sessionInfo (CastStateObserver); none by default. */
    @JvmField
    var changeListener: zk.a_2? = null

    /** The details of the session that is on (its device's name, "deviceName"); empty without one. */
    @Suppress("UNCHECKED_CAST")
    var sessionInfo: Map<String, String?> by CastStateObserver(this) as ReadWriteProperty<Any?, Map<String, String?>>
        private set

    /**
     * Seeded from the context so the first callback has a real previous state to compare with.
     */
    private var castState = castContext.castState

    private val castStateListener = CastStateListener { state ->
        val previous = castState
        castState = state
        // Other states only update castState; started and ended sessions come through
        // sessionListener.
        when (state) {
            // a device showed up; not a session that ended
            FrameworkCastState.NOT_CONNECTED -> if (previous == FrameworkCastState.NO_DEVICES_AVAILABLE) {
                eventEmitter.emit(PlayerEvent.CastAvailable())
            }
            FrameworkCastState.CONNECTING -> {
                // Store first, so CastStart listeners already see Connecting.
                updateStore(CastState.Connecting, ConnectionState.Connecting)
                eventEmitter.emit(PlayerEvent.CastStart())
            }
        }
    }

    private val sessionListener = object : CastSessionListener() {
        override fun onSessionStarted(castSession: dc.e_2) {
            // Set before the store and the event, so their listeners see casting on.
            isCasting = true
            // With no device the name is null and is kept as a null value under deviceName.
            sessionInfo = mapOf("deviceName" to castSession.castDevice?.friendlyName)
            updateStore(CastState.Connected, ConnectionState.Connected)
            eventEmitter.emit(PlayerEvent.CastStarted(castSession.castDevice?.friendlyName))
        }

        override fun onSessionEnded(castSession: dc.e_2) {
            // An end without a started session emits nothing, and a second end of the same session
            // is ignored.
            if (!isCasting) {
                return
            }
            // Cleared before CastStopping, so isCasting is already false for its listeners.
            isCasting = false
            sessionInfo = emptyMap()
            updateStore(CastState.Connected, ConnectionState.Disconnecting)
            castEventEmitter?.emit(PrivateCastEvent.CastStopping())
            updateStore(CastState.Disconnected, ConnectionState.Disconnected)
            eventEmitter.emit(PlayerEvent.CastStopped())
        }
    }

    /**
     * Must stay below the listener properties: initializers and init blocks run in declaration
     * order.
     */
    init {
        castContext.addCastStateListener(castStateListener)
        castContext.sessionManager.addSessionManagerListener(sessionListener)
    }

    private fun updateStore(castState: CastState, connectionState: ConnectionState) {
        // With no store or no player state, only the events go out.
        store?.getPlayerState()?.let {
            it.castState.value = castState
            it.castConnectionState.value = connectionState
        }
    }

    override fun dispose() {
        castContext.removeCastStateListener(castStateListener)
        castContext.sessionManager.removeSessionManagerListener(sessionListener)
    }
}
