/*
 * Creates a new AnalyticsCollector on each get call, so that Provider users never share one.
 */
package com.bitmovin.player.core.analytics;

import javax.inject.Provider;

public final class AnalyticsCollectorFactory implements Provider {
    @Override
    public final Object get() {
        return new AnalyticsCollector();
    }
}
