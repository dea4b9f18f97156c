package com.bitmovin.player.core.di2;

import ik.b_2;

public final class StubYProvider implements b_2 {
    public final PlayerModuleE module;

    public StubYProvider(PlayerModuleE playerModuleE) {
        this.module = playerModuleE;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        return null;
    }
}
