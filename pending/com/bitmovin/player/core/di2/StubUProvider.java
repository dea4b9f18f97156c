package com.bitmovin.player.core.di2;

import ik.b_2;

public final class StubUProvider implements b_2 {
    public final AuxiliaryModule holder;

    public StubUProvider(AuxiliaryModule module) {
        this.holder = module;
    }

    @Override
    public final Object get() {
        this.holder.getClass();
        return null;
    }
}
