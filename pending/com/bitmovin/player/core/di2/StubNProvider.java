package com.bitmovin.player.core.di2;

import ik.b_2;

public final class StubNProvider implements b_2 {
    public final PlayerModuleC holder;

    public StubNProvider(PlayerModuleC playerModuleC) {
        this.holder = playerModuleC;
    }

    @Override
    public final Object get() {
        this.holder.getClass();
        return null;
    }
}
