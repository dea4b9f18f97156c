package com.bitmovin.player.core.di2;

import com.bitmovin.media3.exoplayer.dash.BaseUrlExclusionList;

import ik.b_2;

public final class BaseUrlExclusionListProvider implements b_2 {
    @Override
    public final Object get() {
        SourceModule.Companion.getClass();
        return new BaseUrlExclusionList();
    }
}
