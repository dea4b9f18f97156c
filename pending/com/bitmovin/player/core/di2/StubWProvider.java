package com.bitmovin.player.core.di2;

import ik.b_2;

public final class StubWProvider implements b_2 {
    public final PlayerModuleD holder;

    public StubWProvider(PlayerModuleD playerModuleD) {
        this.holder = playerModuleD;
    }

    @Override
    public final Object get() {
        this.holder.getClass();
        return null;
    }
}
