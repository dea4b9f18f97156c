/*
 * Answers connection questions by reading castState from the BitmovinCastManager singleton on
 * every call, so results follow that shared value and nothing is cached here. isConnected and
 * isConnecting each compare castState with one fixed value, and isSessionActive combines them. The
 * two post methods queue work on the main handler instead of running it on the calling thread.
 * postStateUpdate passes this checker to its task, while postStopUpdate's task gets no reference
 * to it.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.casting.BitmovinCastManager;
import com.bitmovin.player.core.eventbus.PlayerEventEmitter;

import casttasks.CastMainThreadTask;

public final class CastStateChecker implements CastConnectionState {
    public final Handler mainHandler;
    public final PlayerEventEmitter eventEmitter;

    public CastStateChecker(Handler mainHandler, PlayerEventEmitter eventEmitter) {
        this.mainHandler = mainHandler;
        this.eventEmitter = eventEmitter;
    }

    /**
     * isConnected and isConnecting each match one state value; isSessionActive holds for both, so it
     * also holds while connecting.
     */
    @Override // com.bitmovin.player.core.cast.CastConnectionState
    public final boolean isConnected() {
        return BitmovinCastManager.getInstance().castState == 4;
    }

    @Override // com.bitmovin.player.core.cast.CastConnectionState
    public final boolean isConnecting() {
        return BitmovinCastManager.getInstance().castState == 3;
    }

    @Override // com.bitmovin.player.core.cast.CastConnectionState
    public final boolean isSessionActive() {
        return isConnecting() || isConnected();
    }

    @Override // com.bitmovin.player.core.cast.CastConnectionState
    public final void postStateUpdate() {
        this.mainHandler.post(
            new androidx.activity.a_2(
                this, 23));
    }

    @Override // com.bitmovin.player.core.cast.CastConnectionState
    public final void postStopUpdate() {
        this.mainHandler.post(
            new CastMainThreadTask(
                0));
    }
}
