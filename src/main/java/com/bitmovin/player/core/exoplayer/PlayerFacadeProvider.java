/*
 * Dagger factory whose get builds a new PlayerLoadControl on every call.
 */
package com.bitmovin.player.core.exoplayer;

import dagger.internal.Factory;

public final class PlayerFacadeProvider implements Factory {
    @Override
    public final Object get() {
        return new PlayerLoadControl();
    }
}
