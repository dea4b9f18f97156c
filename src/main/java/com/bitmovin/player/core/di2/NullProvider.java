/*
 * get() returns null on every call and has no dependencies.
 */
package com.bitmovin.player.core.di2;

import dagger.internal.Factory;

public final class NullProvider implements Factory {
    @Override
    public final Object get() {
        EmptyModule.Companion.getClass();
        return null;
    }
}
