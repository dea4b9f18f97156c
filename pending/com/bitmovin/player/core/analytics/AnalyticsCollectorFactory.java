package com.bitmovin.player.core.analytics;

public final class AnalyticsCollectorFactory implements ik.b_2 {
    @Override
    public final Object get() {
        return new AnalyticsCollector();
    }
}
