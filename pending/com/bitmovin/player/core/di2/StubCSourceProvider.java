package com.bitmovin.player.core.di2;

import ik.b_2;

public final class StubCSourceProvider implements b_2 {
    public final NullableModule holder;

    public StubCSourceProvider(NullableModule module) {
        this.holder = module;
    }

    @Override
    public final Object get() {
        this.holder.getClass();
        return null;
    }
}
