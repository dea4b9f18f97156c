package com.bitmovin.player.core.di2;

import ik.b_2;

public final class ThrowingProvider implements b_2 {
    @Override
    public final Object get() {
        throw null;
    }
}
