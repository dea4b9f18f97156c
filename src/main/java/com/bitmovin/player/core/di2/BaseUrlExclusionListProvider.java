/*
 * Each get() returns a new BaseUrlExclusionList from its no-argument constructor. It takes no
 * inputs.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.media3.exoplayer.dash.BaseUrlExclusionList;

import dagger.internal.Factory;

public final class BaseUrlExclusionListProvider implements Factory {
    @Override
    public final Object get() {
        SourceModule.Companion.getClass();
        return new BaseUrlExclusionList();
    }
}
