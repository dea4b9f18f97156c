package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.util.TimeRangeQueue;

import ik.b_2;

public final class EmptyCollectionProviderB implements b_2 {
    @Override
    public final Object get() {
        ScheduleModule.Companion.getClass();
        return new TimeRangeQueue<>();
    }
}
