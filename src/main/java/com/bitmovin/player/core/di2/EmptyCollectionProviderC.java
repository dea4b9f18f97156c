/*
 * Each get() returns a new TimeRangeQueue, so consumers never share one instance between calls.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.util.TimeRangeQueue;

import dagger.internal.Factory;

public final class EmptyCollectionProviderC implements Factory {
    @Override
    public final Object get() {
        ScheduleModule.Companion.getClass();
        return new TimeRangeQueue<>();
    }
}
