package com.bitmovin.player.core.di2;

import ik.b_2;

public final class NullProvider implements b_2 {
    @Override
    public final Object get() {
        EmptyModule.Companion.getClass();
        return null;
    }
}
