/*
 * Keeps the store's volume and mute state in step with the current cast session and emits Muted or
 * Unmuted player events. The constructor creates a scope and starts two collections on it. One is
 * playback-state changes, wrapped in PlaybackStateChangeFlow and handled by
 * PlaybackStateUpdateTask; the other is store volume changes, handled by StateChangeAction.
 * updateMuteState does the syncing and takes the tracker as its argument. dispose passes the scope
 * to rh.g_2.u, then removes the callback from the session that is current at that moment.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.eventbus.PlayerEventEmitter;
import com.bitmovin.player.core.internal.InternalEventEmitter;
import com.bitmovin.player.core.k.StateStore;
import com.bitmovin.player.core.state.StoreAction;
import com.bitmovin.player.core.volume.VolumeState;
import com.google.android.gms.internal.measurement.a6_2;
import kl.b0_2;

import casttasks.PlaybackStateUpdateTask;
import flowtasks.StateChangeAction;

public final class CastMuteTracker implements Disposable {

    public final StateStore store;
    public final PlayerEventEmitter eventEmitter;
    public final dc.b_2 castContext;
    public final b0_2 scope;
    /**
     * Holds the last mute flag that updateMuteState read from the session. It starts false, so the
     * first call on a muted session emits Muted even when the store already says muted.
     */
    public boolean isMutedState;
    public final CastMuteListener callback;

    public CastMuteTracker(ScopeProvider scopeProvider, StateStore store,
            PlayerEventEmitter eventEmitter, dc.b_2 castContext) {
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.castContext = castContext;
        this.scope = scopeProvider.createScope(null);
        this.callback = new CastMuteListener(this);
        nl.z0_2 playbackStateFlow = store.getState().playbackState.asFlow();
        a6_2.x(a6_2.z(new PlaybackStateChangeFlow(playbackStateFlow),
            new PlaybackStateUpdateTask(this, null)), this.scope);
        a6_2.x(a6_2.z(store.getState().volume.asFlow(),
            new StateChangeAction(this, 1)), this.scope);
    }

    /**
     * Syncs the store's volume and mute state with the current cast session and emits
     * muted or unmuted events when the mute state flips.
     */
    public static final void updateMuteState(CastMuteTracker castMuteTracker) {
        // With no current session the method returns without dispatching or emitting anything.
        dc.e_2 castSession = CastSessions.getCurrentSession(castMuteTracker.castContext);
        if (castSession != null) {
            StateStore stateStore = castMuteTracker.store;
            // This snapshot is read before any dispatch, so the mute comparison below is made
            // against the store value as it was before this call.
            VolumeState volumeState = (VolumeState) stateStore.getState().volume.getValue();
            int volume = CastVolumeConverter.toVolumePercent(castSession);
            // Example: a session level of 0.5 gives 50. If the store holds 40, SetVolume(50) is
            // dispatched; if it already holds 50, nothing is dispatched.
            if (volumeState.volume != volume) {
                int volumePercent = CastVolumeConverter.toVolumePercent(castSession);
                stateStore.dispatch(new StoreAction.SetVolume(volumePercent));
            }
            // wasMuted is the tracker's own earlier reading, not the store flag, so the events
            // follow flips of castSession.g() even when the store was already in step.
            boolean wasMuted = castMuteTracker.isMutedState;
            castMuteTracker.isMutedState = castSession.g();
            if (volumeState.muted != castSession.g()) {
                if (castSession.g()) {
                    stateStore.dispatch(StoreAction.Mute.INSTANCE);
                } else {
                    stateStore.dispatch(StoreAction.Unmute.INSTANCE);
                }
            }
            boolean isMutedNow = castMuteTracker.isMutedState;
            // An event is emitted only when the tracked flag changes, so repeated calls with an
            // unchanged session emit nothing.
            if (isMutedNow != wasMuted) {
                InternalEventEmitter event = castMuteTracker.eventEmitter;
                if (isMutedNow) {
                    event.emit(new PlayerEvent.Muted());
                } else {
                    event.emit(new PlayerEvent.Unmuted());
                }
            }
        }
    }

    @Override
    public final void dispose() {
        rh.g_2.u(this.scope);
        // If no session is current when dispose runs, the callback is not removed from any
        // session.
        dc.e_2 castSession = CastSessions.getCurrentSession(this.castContext);
        if (castSession != null) {
            xc.e_2.f("Must be called from the main thread.");
            CastMuteListener listener = this.callback;
            if (listener != null) {
                castSession.d.remove(listener);
            }
        }
    }
}
