/*
 * get() never returns a value: throwing null raises a NullPointerException on every call.
 */
package com.bitmovin.player.core.di2;

import dagger.internal.Factory;

public final class ThrowingProvider implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
